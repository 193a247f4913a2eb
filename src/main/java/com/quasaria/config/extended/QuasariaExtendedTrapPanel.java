package com.quasaria.config.extended;

import com.quasaria.prod.config.QuasariaCheckBoxComponent;

import java.awt.GridLayout;

import javax.swing.JPanel;

/** One trap cell: the send-trap enable box beside, or over, the fault status box. */
public class QuasariaExtendedTrapPanel extends JPanel
{
	public QuasariaExtendedTrapPanel(final QuasariaCheckBoxComponent enable, final QuasariaCheckBoxComponent status,
	    final boolean stacked)
	{
		super(stacked ? new GridLayout(2, 1) : new GridLayout(1, 2));
		add(enable);
		add(status);
	}
}
