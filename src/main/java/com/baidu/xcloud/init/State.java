/*
 * Contract for each init step: take input with setResult, run, then expose data, a result code and
 * the chosen successor.
 */
package com.baidu.xcloud.init;

public interface State<K> {
	void setResult(K result);

	Object getData();

	void run();

	int getResultCode();

	State nextState();

	String getName();

	void setSuccessState(State state);

	void setFailureState(State state);

	void setErrorState(State state);
}
