/*
 * Gives every instance built with the same name one shared ReentrantLock from a static map guarded
 * by LOCK, plus an optional per-instance condition.
 */
package hype;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
	public static final LockMonitor LOCK = new LockMonitor(
		(byte) 0x0F);

	public static final LinkedHashMap locks = new LinkedHashMap();

	
	public final ReentrantLock lock;
	public final LockCondition condition;

	public NamedLock(String name, boolean hasCondition) {
		ReentrantLock theLock;
		// Lookup and insert run under one monitor, so two threads cannot make separate locks for
		// one name.
		synchronized (LOCK) {
			Map map = locks;
			theLock = (ReentrantLock) map.get(name);
			if (theLock == null) {
				theLock = new ReentrantLock();
				map.put(name, theLock);
			}
		}
		this.lock = theLock;
		this.condition = hasCondition?new LockCondition(name):null;
	}
}
