/*
 * A text component model whose maximum length starts at Integer.MAX_VALUE, so insertion is
 * unlimited until a factory sets one.
 */
package com.quasaria.prod.config.model;

import com.quasaria.config.ComponentKey;

public class TextModel extends ComponentModel implements ITextModel
{
	private int maxLength = Integer.MAX_VALUE;

	public TextModel(final ComponentKey key)
	{
		super(key);
	}

	public void setMaxLength(final int maxLength)
	{
		this.maxLength = maxLength;
	}

	public int getMaxLength()
	{
		return maxLength;
	}
}
