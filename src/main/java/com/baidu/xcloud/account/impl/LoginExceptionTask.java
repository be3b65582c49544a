/*
 * Delivers an error message to the listener registered under loginKey on AuthManager's notify
 * thread. A failure in the lookup or the listener is printed and logged, not thrown.
 */
package com.baidu.xcloud.account.impl;

class LoginExceptionTask implements Runnable {
    final AuthManager manager;
    final int loginKey;
    final String message;

    LoginExceptionTask(AuthManager manager, int loginKey, String message) {
        this.manager = manager;
        this.loginKey = loginKey;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            manager.listeners.get(loginKey).onException(message);
        } catch (Throwable t) {
            t.printStackTrace();
            AuthManager.logger.error("Login listener onException invoke error. " + t.getMessage());
        }
    }
}
