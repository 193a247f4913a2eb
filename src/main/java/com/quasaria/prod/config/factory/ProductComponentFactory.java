package com.quasaria.prod.config.factory;

import com.quasaria.config.ComponentKey;
import com.quasaria.prod.config.QuasariaBaseComponent;
import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaComboBoxComponent;
import com.quasaria.prod.config.QuasariaTextFieldComponent;
import com.quasaria.prod.config.model.CheckBoxModel;
import com.quasaria.prod.config.model.ComboModel;
import com.quasaria.prod.config.model.ICheckBoxModel;
import com.quasaria.prod.config.model.IComboModel;
import com.quasaria.prod.config.model.IComponentModel;
import com.quasaria.prod.config.model.ITextModel;
import com.quasaria.prod.config.model.TextModel;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Base of the product factories: a product registers its key texts with codes through put, and
 * create turns a key text into the component its createModel describes.
 */
public abstract class ProductComponentFactory
{
	/** Registered codes by component key. */
	protected final Map keyMap = new HashMap();

	/** The category ("extended") and product ("GLINKRouter") whose components this factory builds. */
	protected final String category, product;

	protected ProductComponentFactory(final String category, final String product)
	{
		this.category = category;
		this.product = product;
	}

	/** The model for a key, or null when this factory has none. */
	public abstract IComponentModel createModel(ComponentKey key);

	/** Dotted OID prefix that every model's suffix is appended to. */
	public abstract String getBaseOID();

	protected void put(final String keyText, final Integer code)
	{
		keyMap.put(new ComponentKey(keyText), code);
	}

	/**
	 * Builds a text field, check box or combo box from the key's model, or returns null for an
	 * unknown key. A read-only component starts disabled; the label is its tooltip.
	 */
	public QuasariaBaseComponent create(final String keyText)
	{
		final IComponentModel model = createModel(new ComponentKey(keyText));
		final JComponent component;
		if (model instanceof ITextModel)
			component = new QuasariaTextFieldComponent((ITextModel) model);
		else if (model instanceof ICheckBoxModel)
			component = new QuasariaCheckBoxComponent((ICheckBoxModel) model);
		else if (model instanceof IComboModel)
			component = new QuasariaComboBoxComponent((IComboModel) model);
		else
			return null;
		component.setEnabled(!model.isReadOnly());
		component.setToolTipText(model.getComponentLabel());
		return (QuasariaBaseComponent) component;
	}

	protected ITextModel createText(final ComponentKey key)
	{
		return new TextModel(key);
	}

	protected ICheckBoxModel createCheck(final ComponentKey key)
	{
		return new CheckBoxModel(key);
	}

	protected IComboModel createCombo(final ComponentKey key)
	{
		return new ComboModel(key);
	}

	/** Gives the model its full OID: the base OID followed by the suffix. */
	protected void setOID(final IComponentModel model, final String suffix)
	{
		model.setOID(getBaseOID() + suffix);
	}
}
