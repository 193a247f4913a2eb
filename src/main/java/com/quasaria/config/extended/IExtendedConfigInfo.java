package com.quasaria.config.extended;

import com.quasaria.prod.snmpmanager.SnmpCommunityStringsManager;

/** What the host tells an extended view about the card it shows. */
public interface IExtendedConfigInfo
{
	/** True when the view shows no real card and must not read an agent. */
	boolean isVirtual();

	String getHostIp();

	SnmpCommunityStringsManager getSnmpCommunityStringsManager();

	/** The card type the host resolved for the agent, or null when it has none. */
	String getResolvedAgentName();
}
