package com.quasaria.prod.config;

import com.quasaria.prod.snmpmanager.SnmpManager;

import java.util.List;

/**
 * A component built from a model and tied to one OID on the agent. A change of its value that
 * does not come from the agent is a user change: it makes the component dirty, and with dynamic
 * set on it is set on the agent at once.
 */
public interface QuasariaBaseComponent extends QuasariaDynamicSetComponent
{
	ComponentState getComponentState();

	/** The value a set sends: an Integer for check and combo boxes, a String for text. */
	Object getValue();

	/** Shows a value as the agent gives it, or the empty value for null. */
	void showValue(String value);

	default String getOID()
	{
		return getComponentState().oid;
	}

	default void setOID(final String oid)
	{
		getComponentState().oid = oid;
	}

	default String getComponentLabel()
	{
		return getComponentState().model.getComponentLabel();
	}

	default boolean isReadOnly()
	{
		return getComponentState().model.isReadOnly();
	}

	default boolean isDirty()
	{
		return getComponentState().dirty;
	}

	/** While auto refresh is on, values come from the agent and changes are not the user's. */
	default void setAutoRefresh(final boolean autoRefresh)
	{
		getComponentState().autoRefresh = autoRefresh;
	}

	default boolean isDependent()
	{
		return false;
	}

	default boolean isComponentValidForCardType(final String cardType)
	{
		final List cardTypes = getComponentState().model.getCardTypes();
		return cardTypes.isEmpty() || cardTypes.contains(cardType);
	}

	default boolean isComponentValidForSoftwareVersion(final String softwareVersion)
	{
		return true;
	}

	default boolean isComponentValidForHardwareBuild(final String hardwareBuild)
	{
		return true;
	}

	/** Shows a value read from the agent; the component is then clean. */
	default void setValue(final String value)
	{
		final ComponentState state = getComponentState();
		state.loading = true;
		try
		{
			showValue(value);
		}
		finally
		{
			state.loading = false;
		}
		state.dirty = false;
	}

	/** Empties the value and drops the dirty state. */
	default void clear()
	{
		setValue(null);
	}

	default void enableDynamicSet(final boolean enabled)
	{
		getComponentState().dynamicSet = enabled;
	}

	default void setDynamicSetProps(final SnmpManager manager, final int code, final int retries)
	{
		final ComponentState state = getComponentState();
		state.manager = manager;
		state.code = code;
		state.retries = retries;
	}

	/** Each component calls this when its value changes; it stays dirty until a set succeeds. */
	default void valueChanged()
	{
		final ComponentState state = getComponentState();
		if (state.loading || state.autoRefresh)
			return;
		state.dirty = !(state.dynamicSet && state.manager != null
		    && state.manager.set(getOID(), getValue(), state.code, state.retries));
	}
}
