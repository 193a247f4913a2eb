package com.quasaria.config.extended;

import java.util.Vector;

/** The calls a host makes on an extended-config view it has loaded. */
public interface IExtendedConfig
{
	boolean isViewValid();

	void performRefresh(boolean b, boolean bRefreshValuesFromAgent);

	void setAutoRefresh(boolean b);

	void performApply();

	void performCancelRequest();

	Vector getDirtyComponents();

	void enableDynamicSet(boolean b);

	void updateExtendedConfigViewComponents(boolean bRefresh);

	void destroy();

	void addExtendedConfigListener(IExtendedConfigListener listener);
}
