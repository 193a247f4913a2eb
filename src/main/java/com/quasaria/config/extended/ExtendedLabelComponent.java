package com.quasaria.config.extended;

import com.quasaria.config.interfaces.IExtendedBaseComponent;
import com.quasaria.prod.config.QuasariaDynamicSetComponent;
import com.quasaria.prod.snmpmanager.SnmpManager;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * One crosspoint of the grid: an input and an output. It is marked while the output is routed
 * to its input; with dynamic set on, a click routes its input to its output.
 */
public class ExtendedLabelComponent extends JLabel implements IExtendedBaseComponent, QuasariaDynamicSetComponent
{
	final int input;

	private final LaunchExtendedComponent launcher;

	private boolean dynamicSet;

	private int code, retries;

	public ExtendedLabelComponent(final String name, final int routedInput, final int input, final int output,
	    final LaunchExtendedComponent launcher)
	{
		this.input = input;
		this.launcher = launcher;
		setName(name);
		setToolTipText("Input " + input + " to Output " + output);
		setHorizontalAlignment(SwingConstants.CENTER);
		setBorder(BorderFactory.createLineBorder(Color.gray));
		setBackground(Color.green);
		if (routedInput == input)
		{
			mark(true);
			launcher.getSelectedComps().add(this);
		}
		addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(final MouseEvent e)
			{
				if (isEnabled() && dynamicSet)
					launcher.launch(ExtendedLabelComponent.this, code, retries);
			}
		});
	}

	void mark(final boolean routed)
	{
		setOpaque(routed);
		setText(routed ? "X" : "");
		repaint();
	}

	/** A route is set at once through the launcher, so nothing waits for apply. */
	public boolean isDirty()
	{
		return false;
	}

	public LaunchExtendedComponent getLaunchExtendedComponent()
	{
		return launcher;
	}

	public void enableDynamicSet(final boolean enabled)
	{
		dynamicSet = enabled;
	}

	/** The launcher is handed the manager itself; the label keeps the code and retries. */
	public void setDynamicSetProps(final SnmpManager manager, final int code, final int retries)
	{
		this.code = code;
		this.retries = retries;
	}
}
