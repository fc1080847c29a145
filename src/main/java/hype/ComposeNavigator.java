/*
 * Navigator for composable destinations that pushes entries onto the shared navigator state and
 * tracks which entries are mid-transition. navigate pushes each new entry after adding it, and the
 * current top entry, to the transitions-in-progress set. popBackStack pops the entry. isPopping
 * records whether the last operation was a pop or a push. markTransitionComplete later removes an
 * entry from that set and marks it STARTED.
 */
package hype;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A {@link Navigator} for composable destinations.
 */
@NavigatorName("composable") public final class ComposeNavigator extends Navigator {
	/**
	 * Observable flag that popBackStack sets to true and navigate resets to false.
	 */
	public final MutableValue isPopping = StateFactory.mutableStateOf(Boolean.FALSE);

	@Override
	public final void navigate(
		List entries,
		NavOptions options
	){
		Iterator entryIterator = entries.iterator();
		while(entryIterator.hasNext()){
			NavEntry entry = (NavEntry)entryIterator.next();
			NavStateHolder state        = getState();
			InitResult     backStack    = state.backStack;
			InitResult     transitions  = state.transitionsInProgress;
			// Entries already in transition and on the back stack are skipped
			boolean containsEntry = false;
			// An empty transitions collection can't hold the entry, so the search is skipped; the
			// search compares by identity (==), not equals.
			if(transitions.getValue() instanceof Collection && ((Collection)transitions.getValue()).isEmpty()){
				containsEntry = false;
			}else{
				for(NavEntry navBackStackEntry : (Iterable<NavEntry>)transitions.getValue()){
					if(navBackStackEntry == entry){
						containsEntry = true;
						break;
					}
				}	
			}
			// The back stack is searched only when the entry was found among transitions, so an
			// entry is skipped only if it is in both.
			if(containsEntry){
				containsEntry = false;
				if(backStack.getValue() instanceof Collection && ((Collection)backStack.getValue()).isEmpty()){
					containsEntry = false;
				}else{
					for(NavEntry navBackStackEntry : (Iterable<NavEntry>)backStack.getValue()){
						if(navBackStackEntry == entry){
							containsEntry = true;
							break;
						}
					}	
				}	
			}
			if(containsEntry) continue;
			// Before the push, both the current top back-stack entry and the new entry are
			// added to transitions.
			NavEntry lastOrNull = (NavEntry)kotlin.collections.CollectionsKt.lastOrNull((List<?>)backStack.getValue());
			if(lastOrNull != null){
				transitions.assign(null, kotlin.collections.SetsKt.plus((Set)transitions.getValue(), lastOrNull));
			}
			// Both sets are rebuilt with plus and assigned back, not mutated in place.
			transitions.assign(null, kotlin.collections.SetsKt.plus((Set)transitions.getValue(), entry));
			state.push(entry);
		}
		// Reset after the loop, so it happens even when entries is empty or every entry was
		// skipped.
		isPopping.setValue(Boolean.FALSE);
	}
	
	@Override
	public final void popBackStack(NavEntry entry, boolean z){
		getState().pop(entry, z);
		// Set after the state pop completes.
		isPopping.setValue(Boolean.TRUE);
	}
	 
	public final void markTransitionComplete(NavEntry entry){
		NavStateHolder                      	state = getState();
		InitResult                          transitionsInProgress = state.transitionsInProgress;
			// The entry leaves the transitions set before the back-stack check, so it is removed
			// even when that check fails.
			transitionsInProgress.assign(null, kotlin.collections.SetsKt.minus((Set)transitionsInProgress.getValue(), entry));
			// Uses contains (equals semantics), unlike the identity checks in navigate.
			if(((Collection) state.backStack.getValue()).contains(entry)){
				entry.setLifecycleState(LifecycleState.STARTED);
			}else{
				Preconditions4.fail("Cannot transition entry that is not in the back stack");
			}
	}

	@Override
	public final DestinationNode createDestination(){
		return new ComposeDestination(this, ComposeUtils.composable);
	}
}
