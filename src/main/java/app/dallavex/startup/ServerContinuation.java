/*
 * Stores the suspended state of ServerFlow.prepare, including the credential and server kept
 * across a suspension point, plus the resumed value and label.
 */
package app.dallavex.startup;

import app.dallavex.android.data.model.Server;

import app.automation.AutomationCommandBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerContinuation extends ContinuationImpl {
	public AutomationCommandBase credential;
	public Server server;
	public Object result;
	public int label;
	public final ServerFlow parent;

	public ServerContinuation(ServerFlow serverFlow, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.parent = serverFlow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The top bit flags a resumption before prepare is re-entered with a null argument.
		this.label |= Integer.MIN_VALUE;
		return this.parent.prepare(null, this);
	}
}
