package com.quasaria.prod.config;

/** One combo box choice: the text shown and the value the agent holds for it. */
public class QuasariaComboItem
{
	private final String text;

	private final Integer value;

	public QuasariaComboItem(final String text, final Integer value)
	{
		this.text = text;
		this.value = value;
	}

	public Integer getValue()
	{
		return value;
	}

	public String toString()
	{
		return text;
	}
}
