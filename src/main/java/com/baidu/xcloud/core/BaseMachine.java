/*
 * Runs a chain of states built by the subclass and reduces the recorded results to one success
 * flag.
 */
package com.baidu.xcloud.core;

import android.util.Pair;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.init.ErrorState;
import com.baidu.xcloud.init.State;

import java.util.List;

public abstract class BaseMachine {
	private final Logger logger = LoggerFactory.getLogger("BaseMachine");
	private List<Pair<String,Integer>> results = null;

	/**
	 * execute the state machine
	 * 
	 * @return true if success
	 */
	public boolean run(){
		logger.verbose(this.getClass().getSimpleName() + "start...");
		State head = createStates();
		StateRunner stateRunner = new StateRunner();
		results =  stateRunner.runStates(head);
		
		// Fails if any visited state was an error state; otherwise success means the last state's
		// code is 0. createStates must return a non-null head, or the list is empty and this
		// lookup throws.
		return hasError() ? false : (results.get(results.size() - 1).second == 0);
	}
	
	protected abstract State createStates();
	
	protected boolean hasError(){
		for(Pair<String,Integer> item : results){
			if(ErrorState.isErrorStateName(item.first)){
				return true;
			}
		}
		return false;
	}
}
