package com.quasaria.prod.config;

import javax.swing.JPanel;

/** A panel holding the radio buttons of one choice; QuasariaPanel enables them together. */
public class QuasariaRadioGroupComponent extends JPanel
{
}
