/*
 * Pairs named values (ValueRef) with callbacks (Dependent) waiting on the same name. A name's
 * resolvers fire when its first value arrives through addDependent, or through register once
 * values exist, unless the name was marked pending. Pending names wait until resolve is called for
 * them. Fired names are added to the resolved list and their resolver entry is dropped, so a later
 * fire for that name finds only resolvers added afterwards.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.layout.ValueRef;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class DependencyResolver {
	private Dictionary<String, List<ValueRef>> dependents = new Dictionary<String, List<ValueRef>>();
	private Dictionary<String, List<Dependent>> resolvers = new Dictionary<String, List<Dependent>>();
	// Names whose resolvers are held back until resolve(String) is called for them.
	private List<String> pending = new List<String>();
	private List<String> resolved = new List<String>();

	public final void register(ValueRef item) {
		// Only names that already hold at least one value fire; the item itself is not stored
		// here.
		String[] names = item.getNames();
		if (names == null)
			return;

		for (String name : names) {
			List[] tempOut_list = { null };
			boolean bList = dependents.tryGetValue(name, tempOut_list) && tempOut_list[0].size() != 0;
			List<ValueRef> list = tempOut_list[0];
			if (bList) {
				fireResolvers(name, list);
			}
		}
	}

	public final void markPending(String ref) {
		pending.addItem(ref);
	}

	private void fireResolvers(String name, List<ValueRef> list) {
		List[] tempOut_lst = { null };
		boolean bList = resolvers.tryGetValue(name, tempOut_lst);
		List<Dependent> lst = tempOut_lst[0];
		if (bList) {
			List.Enumerator<Dependent> enumerator = lst.iterator();
			try {
				while (enumerator.hasNext()) {
					Dependent d = enumerator.next();
					// A pending name stops the loop before any resolver runs; resolve(String) runs
					// them later.
					if (pending.containsItem(name))
						break;

					d.resolve(name, list);

					resolved.addItem(name);

					// Removing the map entry does not change the list being iterated, so its
					// remaining resolvers still run.
					resolvers.removeItemByKey(name);
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
					enumerator.dispose();
			}
		}
	}

	public final void addDependent(String name, ValueRef item) {
		List[] tempOut_deps = { null };
		if (!dependents.tryGetValue(name, tempOut_deps)) {
			List<ValueRef> list = new List<ValueRef>();

			dependents.addItem(name, list);

			list.addItem(item);

			// Only the first value for a name gets its key set and triggers the resolvers; later
			// values are just appended, skipping ones already present.
			item.setKey(name);

			if (!pending.containsItem(name))
				fireResolvers(name, list);
		}
		else {
			List<ValueRef> deps = tempOut_deps[0];
			if (!deps.containsItem(item))
				deps.addItem(item);
		}
	}

	public final void addResolver(String name, Dependent resolver) {
		List[] tempOut_resolvers = { null };
		if (!resolvers.tryGetValue(name, tempOut_resolvers)) {
			tempOut_resolvers[0] = new List<Dependent>();

			resolvers.addItem(name, tempOut_resolvers[0]);
		}

		// Adding a resolver never fires it, even if values already exist for the name.
		tempOut_resolvers[0].addItem(resolver);
	}

	public final boolean isResolved(String name) {
		return resolved.containsItem(name);
	}

	public final void resolve(String name) {
		// The name is recorded even when it was not pending, in which case nothing else runs.
		resolved.addItem(name);

		if (!pending.containsItem(name))
			return;

		pending.removeItem(name);

		List<ValueRef> deps = TypeUtil.cast((dependents.get_Item(name)), List.class);
		List<Dependent> resolvers = TypeUtil.cast((this.resolvers.get_Item(name)), List.class);

		if (resolvers != null) {
			List.Enumerator<Dependent> enumerator = resolvers.iterator();
			try {
				while (enumerator.hasNext()) {
					Dependent dep = enumerator.next();
					dep.resolve(name, deps);
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
					enumerator.dispose();
			}

			this.resolvers.removeItemByKey(name);
		}
	}

	public final List<ValueRef> getDependents(String ref) {
		if (dependents == null || dependents.size() == 0)
			return new List<ValueRef>();

		List[] tempOut_deps = { null };
		boolean bList = dependents.tryGetValue(ref, tempOut_deps);
		List<ValueRef> deps = tempOut_deps[0];

		if (bList)
			return deps;
		else
			return new List<ValueRef>();
	}
}
