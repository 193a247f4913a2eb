package com.quasaria.prod.snmpmanager;

/** The SNMP v2c community strings of one agent: one for reading, one for writing. */
public class SnmpCommunityStringsManager
{
	private final String readCommunity, writeCommunity;

	public SnmpCommunityStringsManager(final String readCommunity, final String writeCommunity)
	{
		this.readCommunity = readCommunity;
		this.writeCommunity = writeCommunity;
	}

	public String getReadCommunity()
	{
		return readCommunity;
	}

	public String getWriteCommunity()
	{
		return writeCommunity;
	}
}
