package com.quasaria.config.extended;

/** Registered with an extended view by its host. */
public interface IExtendedConfigListener
{
}
