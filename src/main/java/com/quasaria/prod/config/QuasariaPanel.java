package com.quasaria.prod.config;

import java.awt.Component;

import javax.swing.JPanel;

/** Base of the configuration panels. */
public class QuasariaPanel extends JPanel
{
	/** Enables or disables every button of a radio group along with the group. */
	public static void enableRadioGroupButtons(final QuasariaRadioGroupComponent group, final boolean enabled)
	{
		for (final Component button : group.getComponents())
			button.setEnabled(enabled);
	}
}
