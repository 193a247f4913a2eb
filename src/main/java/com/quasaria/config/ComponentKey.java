package com.quasaria.config;

/**
 * Identifies one component by its key text, such as
 * "extended.GLINKRouter.CardType_General_Monitor_TextField"; two keys with the same text are equal,
 * so a key built from a caller's text finds the entry a factory registered under that text.
 */
public class ComponentKey
{
	private final String keyText;

	public ComponentKey(final String keyText)
	{
		this.keyText = keyText;
	}

	public boolean equals(final Object other)
	{
		return other instanceof ComponentKey && ((ComponentKey) other).keyText.equals(keyText);
	}

	public int hashCode()
	{
		return keyText.hashCode();
	}

	public String toString()
	{
		return keyText;
	}
}
