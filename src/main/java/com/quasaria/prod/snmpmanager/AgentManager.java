package com.quasaria.prod.snmpmanager;

/** Hands out managers connected to an agent on the standard SNMP port. */
public class AgentManager
{
	public static final int SNMP_PORT = 161;

	/** A manager connected to the agent at ip, or null when the agent does not answer. */
	public static SnmpManager getConnectedManager(final String ip, final SnmpCommunityStringsManager communities)
	{
		final SnmpManager manager = new SnmpManager();
		return manager.connect(ip, SNMP_PORT, communities) ? manager : null;
	}
}
