package com.quasaria.prod.snmpmanager;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/** Reads and sets values on one SNMP v2c agent over UDP. */
public class SnmpManager
{
	private static final Logger LOGGER = Logger.getLogger(SnmpManager.class.getName());

	private static final long TIMEOUT_MILLIS = 1000;

	private Snmp snmp;

	private UdpAddress address;

	private SnmpCommunityStringsManager communities;

	private boolean dynamicApply;

	private final Vector listeners = new Vector();

	/** From now on each set's result is reported to the listeners. */
	public void enableDynamicApply()
	{
		dynamicApply = true;
	}

	public void addListener(final SnmpListener listener)
	{
		listeners.add(listener);
	}

	/** Opens the manager's socket and asks the agent for its up time: true when it answers. */
	public boolean connect(final String ip, final int port, final SnmpCommunityStringsManager communities)
	{
		this.communities = communities;
		try
		{
			address = new UdpAddress(InetAddress.getByName(ip), port);
			snmp = new Snmp(new DefaultUdpTransportMapping());
			snmp.listen();
			if (send(PDU.GET, new VariableBinding(SnmpConstants.sysUpTime), communities.getReadCommunity(), 1) != null)
				return true;
		}
		catch (final IOException e)
		{
			LOGGER.log(Level.WARNING, "cannot reach agent " + ip, e);
		}
		disconnect();
		return false;
	}

	/** The value at oid (or after it, for next) as text, or null when the agent gives none. */
	public Object get(final String oid, final boolean next)
	{
		final PDU response = send(next ? PDU.GETNEXT : PDU.GET, new VariableBinding(new OID(oid)),
		    communities.getReadCommunity(), 1);
		if (response == null || response.getErrorStatus() != PDU.noError)
			return null;
		final Variable value = response.get(0).getVariable();
		return value.isException() ? null : value.toString();
	}

	/**
	 * Sets an Integer as an SNMP integer and anything else as a string; true when the agent took
	 * it. With dynamic apply on, the listeners hear of the result under code.
	 */
	public boolean set(final String oid, final Object value, final int code, final int retries)
	{
		final Variable variable = value instanceof Integer ? new Integer32((Integer) value)
		    : new OctetString(String.valueOf(value));
		final PDU response = send(PDU.SET, new VariableBinding(new OID(oid), variable),
		    communities.getWriteCommunity(), retries);
		final boolean done = response != null && response.getErrorStatus() == PDU.noError;
		if (!done)
			LOGGER.log(Level.WARNING, "set of " + oid + " failed: "
			    + (response == null ? "no answer" : response.getErrorStatusText()));
		if (dynamicApply)
			for (int i = 0; i < listeners.size(); i++)
				if (done)
					((SnmpListener) listeners.get(i)).dataSet(code);
				else
					((SnmpListener) listeners.get(i)).dataSetError(code);
		return done;
	}

	public void disconnect()
	{
		if (snmp == null)
			return;
		try
		{
			snmp.close();
		}
		catch (final IOException e)
		{
			LOGGER.log(Level.WARNING, "closing the snmp session failed", e);
		}
		snmp = null;
	}

	/** Sends one request and waits for the agent's response; null when none came. */
	private PDU send(final int type, final VariableBinding binding, final String community, final int retries)
	{
		if (snmp == null)
			return null;
		final CommunityTarget target = new CommunityTarget(address, new OctetString(community));
		target.setVersion(SnmpConstants.version2c);
		target.setTimeout(TIMEOUT_MILLIS);
		target.setRetries(retries);
		final PDU pdu = new PDU();
		pdu.setType(type);
		pdu.add(binding);
		try
		{
			return snmp.send(pdu, target).getResponse();
		}
		catch (final IOException e)
		{
			LOGGER.log(Level.WARNING, "snmp request failed", e);
			return null;
		}
	}
}
