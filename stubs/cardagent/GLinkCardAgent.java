/*
 * Stand-in for the GLINK router card, which is a device: a small SNMP v2c agent on SNMP4J that
 * answers GET and SET from plain data files of "OID = value" lines (stubs/X1616G.txt), and
 * refuses a SET on a read-only or unknown OID, of another type, or under the read community.
 */
package cardagent;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class GLinkCardAgent implements CommandResponder
{
	private final Map<OID, Variable> values = new HashMap<>();

	private final Set<OID> readOnly = new HashSet<>();

	private final String readCommunity, writeCommunity;

	private Snmp snmp;

	/** Loads the data files in order; a later file's line replaces an earlier one's. */
	public GLinkCardAgent(final String readCommunity, final String writeCommunity, final String... dataFiles)
	    throws IOException
	{
		this.readCommunity = readCommunity;
		this.writeCommunity = writeCommunity;
		for (final String file : dataFiles)
		{
			boolean writable = false;
			for (String line : Files.readAllLines(Paths.get(file)))
			{
				line = line.trim();
				if (line.startsWith("["))
					writable = line.equals("[read-write]");
				else if (!line.isEmpty() && !line.startsWith("#"))
				{
					final int eq = line.indexOf('=');
					final OID oid = new OID(line.substring(0, eq).trim());
					final String value = line.substring(eq + 1).trim();
					values.put(oid, value.matches("\\d+") ? new Integer32(Integer.parseInt(value)) : new OctetString(value));
					if (writable)
						readOnly.remove(oid);
					else
						readOnly.add(oid);
				}
			}
		}
	}

	/** Listens for requests on UDP at host and port. */
	public void start(final String host, final int port) throws IOException
	{
		final DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(
		    new UdpAddress(InetAddress.getByName(host), port));
		snmp = new Snmp(transport);
		snmp.addCommandResponder(this);
		transport.listen();
	}

	public void stop() throws IOException
	{
		snmp.close();
	}

	public synchronized <A extends Address> void processPdu(final CommandResponderEvent<A> event)
	{
		final String community = new String(event.getSecurityName());
		final PDU request = event.getPDU();
		if (request == null || !(community.equals(readCommunity) || community.equals(writeCommunity)))
			return;
		final PDU response = new PDU(request);
		response.setType(PDU.RESPONSE);
		if (request.getType() == PDU.SET)
			set(response, community.equals(writeCommunity));
		else if (request.getType() == PDU.GET)
			for (final VariableBinding binding : response.getVariableBindings())
				binding.setVariable(values.getOrDefault(binding.getOid(), Null.noSuchObject));
		else
			response.setErrorStatus(PDU.genErr);
		event.setProcessed(true);
		try
		{
			event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
			    event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
			    event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
		}
		catch (final MessageException e)
		{
			System.err.println("cannot answer " + event.getPeerAddress() + ": " + e.getMessage());
		}
	}

	/** Takes every binding or none: the first one refused sets the error status and index. */
	private void set(final PDU response, final boolean mayWrite)
	{
		for (int i = 0; i < response.size(); i++)
		{
			final VariableBinding binding = response.get(i);
			final Variable old = values.get(binding.getOid());
			final int error = !mayWrite ? PDU.noAccess
			    : old == null ? PDU.noCreation
			    : readOnly.contains(binding.getOid()) ? PDU.notWritable
			    : old.getSyntax() != binding.getVariable().getSyntax() ? PDU.wrongType : PDU.noError;
			if (error != PDU.noError)
			{
				response.setErrorStatus(error);
				response.setErrorIndex(i + 1);
				return;
			}
		}
		for (final VariableBinding binding : response.getVariableBindings())
			values.put(binding.getOid(), binding.getVariable());
	}

	/** Arguments: [host [data files...]]; the defaults are this machine and stubs/X1616G.txt. */
	public static void main(final String[] args) throws IOException, InterruptedException
	{
		final String host = args.length > 0 ? args[0] : "127.0.0.1";
		final String[] files = args.length > 1 ? java.util.Arrays.copyOfRange(args, 1, args.length)
		    : new String[] { "stubs/X1616G.txt" };
		new GLinkCardAgent("public", "private", files).start(host, 161);
		System.out.println("GLINK card stand-in agent listening on " + host + ":161 (udp)");
		Thread.currentThread().join();
	}
}
