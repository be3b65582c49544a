/*
 * Worker that runs InitMachine, stores its result in PluginManager and wakes threads blocked in
 * ensureReady.
 */
package com.baidu.xcloud.core;

/**
 * worker thread for plugin initialization
 *
 */
final class InitThread implements Runnable{
	
	@Override
	public void run() {
		InitMachine machine = new InitMachine();
		PluginManager.ready = machine.run();
		PluginManager.initializing = false;
		PluginManager.initLock.signalAll();
	}

}
