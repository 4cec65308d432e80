/*
 * Mutable state for one component connection: a pending queue, a bound flag, an integer state
 * starting at 0, and a binder that stays null until assigned.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ConnectionRecord {
	public final ArrayDeque pending = new ArrayDeque();
	public boolean bound = false;
	public int state = 0;
	public ServiceBinder service;
	public final ComponentName componentName;

	public ConnectionRecord(ComponentName componentName) {
		this.componentName = componentName;
	}
}
