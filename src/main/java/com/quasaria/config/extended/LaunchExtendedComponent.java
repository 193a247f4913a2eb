package com.quasaria.config.extended;

import com.quasaria.prod.snmpmanager.SnmpManager;

import java.util.Vector;

/**
 * Sets one crosspoint OID (an output's routed input) through its manager, and keeps the list of
 * marked crosspoints that all launchers of a grid share.
 */
public class LaunchExtendedComponent
{
	private SnmpManager manager;

	final String oid;

	private final Vector selectedComps;

	public LaunchExtendedComponent(final SnmpManager manager, final String oid, final Vector selectedComps)
	{
		this.manager = manager;
		this.oid = oid;
		this.selectedComps = selectedComps;
	}

	public Vector getSelectedComps()
	{
		return selectedComps;
	}

	public void setSnmpManager(final SnmpManager manager)
	{
		this.manager = manager;
	}

	/**
	 * Routes the label's input to this output; when the agent takes it, the label is marked in
	 * place of the output's earlier route.
	 */
	boolean launch(final ExtendedLabelComponent label, final int code, final int retries)
	{
		if (manager == null || !manager.set(oid, Integer.valueOf(label.input), code, retries))
			return false;
		for (int i = selectedComps.size() - 1; i >= 0; i--)
		{
			final ExtendedLabelComponent routed = (ExtendedLabelComponent) selectedComps.get(i);
			if (routed.getLaunchExtendedComponent().oid.equals(oid))
			{
				routed.mark(false);
				selectedComps.remove(i);
			}
		}
		label.mark(true);
		selectedComps.add(label);
		return true;
	}
}
