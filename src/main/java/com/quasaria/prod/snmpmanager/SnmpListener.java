package com.quasaria.prod.snmpmanager;

import java.util.List;

/** Told of the results of a manager's requests; code is the one the request was made with. */
public interface SnmpListener
{
	void dataGet(int code, List newData, int errorCode);

	void dataGetError(int code);

	void dataSet(int code);

	void dataSetError(int code);
}
