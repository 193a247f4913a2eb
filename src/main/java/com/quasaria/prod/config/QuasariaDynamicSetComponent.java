package com.quasaria.prod.config;

import com.quasaria.prod.snmpmanager.SnmpManager;

/** A component that, with dynamic set on, sets each user change on the agent at once. */
public interface QuasariaDynamicSetComponent
{
	void enableDynamicSet(boolean enabled);

	/**
	 * The manager that dynamic sets go through (null while dynamic set is off), the code its
	 * listeners are told of, and how often an unanswered set is retried.
	 */
	void setDynamicSetProps(SnmpManager manager, int code, int retries);
}
