/*
 * Base for the init state machine: run() calls preProcess, process and postProcess in that order,
 * keeping any thrown Throwable instead of letting it escape, and nextState() then picks the
 * successor from that error or from the result code. process() asks createSubState() for the head
 * of a sub chain and, when one is given, hands it to a StateRunner whose name/code pairs
 * resolveResultCode() later searches. Subclasses receive input through setResult/getResult,
 * publish output through setData/getData, and set resultCode, which starts at 0, so a state that
 * never sets it counts as a success.
 */
package com.baidu.xcloud.init;

import android.util.Pair;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.core.StateRunner;

import java.util.Iterator;
import java.util.List;

public abstract class BaseState<K> implements State<K> {
	private final Logger log = LoggerFactory.getLogger("AbstractBaseState");
	/**
	 * Held as Object; getResult's cast to K is unchecked under erasure, so a value of the wrong
	 * type only fails where the caller uses it.
	 */
	private Object result = null;
	private Object data = null;
	private State subState;
	private List<Pair<String, Integer>> subStateResults = null;
	private StateRunner subStateRunner = null;
	protected State successState;
	protected State failureState;
	protected State errorState;
	private String name = null;
	private int resultCode = 0;
	private Throwable error = null;

	protected K getResult() {
		return (result == null) ? null : (K) result;
	}

	protected void setResultCode(final int resultCode) {
		this.resultCode = resultCode;
	}

	public void setSuccessState(final State successState) {
		this.successState = successState;
	}

	@Override
	public void setResult(final K result) {
		this.result = result;
	}

	public Object getData() {
		return data;
	}

	public void setFailureState(final State failureState) {
		this.failureState = failureState;
	}

	protected void setData(final Object data) {
		this.data = data;
	}

	public BaseState(final String name) {
		this.name = name;
		subStateRunner = new StateRunner();
	}

	protected void preProcess() {
		log.verbose(getName() + " preProcess...");
	}

	public void setErrorState(final State state) {
		this.errorState = state;
	}

	// result code the given sub state reported, 1 when it did not run
	protected int resolveResultCode(final State subState) {
		if (subStateResults != null) {
			for (Iterator<Pair<String, Integer>> iterator = subStateResults
					.iterator(); iterator.hasNext();) {
				Pair<String, Integer> pair = iterator.next();
				// Names are compared with equals, so if a name appears twice the first pair wins.
				if (pair.first.equals(subState.getName()))
					return pair.second;
			}
		}
		return 1;
	}

	protected void process() {
		log.verbose(getName() + " process...");
		// createSubState returns null here, so no sub chain runs unless a subclass supplies a head
		// state.
		subState = createSubState();
		runSubStates();
	}

	protected State createSubState() {
		return null;
	}

	private void runSubStates() {
		if (subState != null) {
			log.info(getName() + "'s sub states start...");
			// Replaced on every run; before any sub chain has run, resolveResultCode finds nothing
			// and answers 1.
			subStateResults = subStateRunner.runStates(subState);
		}
	}

	protected void postProcess() {
		log.verbose(getName() + " afterProcess...");
	}

	public void run() {
		try {
			preProcess();
			process();
		} catch (final Throwable e) {
			e.printStackTrace();
			// Catching Throwable keeps run() from failing; postProcess still runs in finally, and
			// the stored error later routes to errorState.
			error = e;
		} finally {
			postProcess();
		}
	}

	public int getResultCode() {
		return resultCode;
	}

	public State nextState() {
		State nextState = null;
		// An error outranks the result code and is handed on as data for the error state; e.g. if
		// process throws after setResultCode(0), errorState is still chosen.
		if (error != null) {
			setData(error);
			nextState = errorState;
		} else {
			switch (resultCode) {
			case 0:
				nextState = successState;
				break;
			case 1:
				nextState = failureState;
				break;
			// Only 0 and 1 are accepted; any other code makes nextState throw.
			default:
				throw new IllegalArgumentException("undefine result code: "
						+ resultCode);
			}
		}
		return nextState;
	}

	public String getName() {
		return name;
	}
}
