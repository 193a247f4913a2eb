/*
 * A text field whose document cuts each insertion to the room the model's maximum length leaves;
 * Enter, not typing, calls valueChanged, so only a committed edit turns the field dirty or is set
 * on the agent.
 */
package com.quasaria.prod.config;

import com.quasaria.prod.config.model.ITextModel;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** A text field holding at most the model's maximum length; Enter commits a user change. */
public class QuasariaTextFieldComponent extends JTextField implements QuasariaBaseComponent
{
	private final ComponentState state;

	public QuasariaTextFieldComponent(final ITextModel model)
	{
		state = new ComponentState(model);
		setDocument(new PlainDocument()
		{
			public void insertString(final int offset, final String text, final AttributeSet attributes)
			    throws BadLocationException
			{
				// Example: maximum 8 with six characters held, pasting "ABCDE" inserts "AB"; with
				// no room nothing goes in, and agent text shown through setText is cut the same
				// way.
				final int room = model.getMaxLength() - getLength();
				if (text != null && room > 0)
					super.insertString(offset, text.length() > room ? text.substring(0, room) : text, attributes);
			}
		});
		addActionListener(e -> valueChanged());
	}

	public ComponentState getComponentState()
	{
		return state;
	}

	public Object getValue()
	{
		return getText();
	}

	public void showValue(final String value)
	{
		setText(value);
	}
}
