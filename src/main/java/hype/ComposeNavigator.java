package hype;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A {@link Navigator} for composable destinations.
 */
@NavigatorName("composable") public final class ComposeNavigator extends Navigator {
	public final MutableState isPopping = StateFlowFactory.create(Boolean.FALSE);

	@Override
	public final void navigate(
		List entries,
		NavOptions options
	){
		Iterator entryIterator = entries.iterator();
		while(entryIterator.hasNext()){
			NavBackStackEntry entry = (NavBackStackEntry)entryIterator.next();
			NavigatorState state        = getState();
			InitResult     backStack    = state.backStackHolder.kind;
			InitResult     transitions  = state.transitionsInProgress;
			// Entries already in transition and on the back stack are skipped
			boolean containsEntry = false;
			// An empty collection skips the scan. Otherwise entries match by identity, not equals.
			if(transitions.getValue() instanceof Collection && ((Collection)transitions.getValue()).isEmpty()){
				containsEntry = false;
			}else{
				for(NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>)transitions.getValue()){
					if(navBackStackEntry == entry){
						containsEntry = true;
						break;
					}
				}	
			}
			if(containsEntry){
				containsEntry = false;
				if(backStack.getValue() instanceof Collection && ((Collection)backStack.getValue()).isEmpty()){
					containsEntry = false;
				}else{
					for(NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>)backStack.getValue()){
						if(navBackStackEntry == entry){
							containsEntry = true;
							break;
						}
					}	
				}	
			}
			// Only an entry found in both transitions and the back stack is skipped. Every other
			// entry is pushed.
			if(containsEntry) continue;
			// Before the push, both the current first back-stack entry and the new entry are
			// dropped from transitions.
			NavBackStackEntry firstOrNull = (NavBackStackEntry)CollectionsUtil.firstOrNull((List<?>)backStack.getValue());
			if(firstOrNull != null){
				transitions.assign(null, SetsUtil.minus((Set)transitions.getValue(), firstOrNull));
			}
			transitions.assign(null, SetsUtil.minus((Set)transitions.getValue(), entry));
			state.push(entry);
		}
		// navigate clears isPopping and popBackStack sets it, so it reflects whether the last
		// change was a pop.
		isPopping.setValue(Boolean.FALSE);
	}
	
	@Override
	public final void popBackStack(NavBackStackEntry entry, boolean z){
		getState().pop(entry, z);
		isPopping.setValue(Boolean.TRUE);
	}
	 
	public final void markTransitionComplete(NavBackStackEntry entry){
		NavigatorState                      	state = getState();
		InitResult                          transitionsInProgress = state.transitionsInProgress;
			transitionsInProgress.assign(null, SetsUtil.minus((Set)transitionsInProgress.getValue(), entry));
			// The entry leaves transitions first either way. Only an entry still on the back stack
			// moves to STARTED, otherwise fail is called.
			if(state.backStackState.backStack.value.contains(entry)){
				entry.setLifecycleState(LifecycleState.STARTED);
			}else{
				Preconditions4.fail("Cannot transition entry that is not in the back stack");
			}
	}

	@Override
	public final NavDestination createDestination(){
		return new ComposeDestination(this, ComposeUtils.composable);
	}
}
