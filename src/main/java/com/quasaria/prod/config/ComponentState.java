package com.quasaria.prod.config;

import com.quasaria.prod.config.model.IComponentModel;
import com.quasaria.prod.snmpmanager.SnmpManager;

/** What a base component keeps beside its Swing value: model, OID, dirty and dynamic-set state. */
public class ComponentState
{
	final IComponentModel model;

	String oid;

	boolean dirty, loading, autoRefresh, dynamicSet;

	SnmpManager manager;

	int code, retries;

	public ComponentState(final IComponentModel model)
	{
		this.model = model;
		oid = model.getOID();
	}
}
