/*
 * Declares one action with no arguments and no result, which implementers run through
 * performAction.
 */
package com.dorretec.cotuongup.service.inteface;

public interface IAction {
	public void performAction();
}
