/*
 * Walks a chain of states from the head, running each one, recording its name and result code, and
 * handing its data to the next state, until a state yields no successor.
 */
package com.baidu.xcloud.core;

import android.util.Pair;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.init.State;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态机执行器
 *
 */
public class StateRunner {
	
	private static final Logger logger = LoggerFactory.getLogger("StateRunner");
	private List<Pair<String,Integer>> results = null;
	
	public StateRunner(){
		results = new ArrayList<Pair<String,Integer>>();
	}
	
	public List<Pair<String, Integer>> runStates(State head){
		State current = head;
		while(current != null){
			logger.verbose(current.getName() + " start executing...");
			try {
				current.run();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			Pair<String, Integer> item = new Pair<String, Integer>(current.getName(),current.getResultCode());
			results.add(item);
			logger.verbose(current.getName() + " result:" + current.getResultCode());
			Object data = current.getData();
			logger.verbose(current.getName() + " data:" + data);
			State nextState = current.nextState();
			if(nextState != null){
				nextState.setResult(data);
			}
			logger.verbose("next state:" + nextState);
			
			current = nextState;
		}
		return results;
	}
}
