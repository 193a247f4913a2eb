package com.quasaria.config.interfaces;

import com.quasaria.config.extended.LaunchExtendedComponent;

/** A component of an extended view that acts on the agent through its launcher. */
public interface IExtendedBaseComponent
{
	boolean isDirty();

	LaunchExtendedComponent getLaunchExtendedComponent();
}
