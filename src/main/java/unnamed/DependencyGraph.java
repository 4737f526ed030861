/*
 * Checks a list of components for dependency cycles. Each component becomes one node, and the node
 * is filed under a key for every type it provides. Each node is then linked to the providers of
 * its injection-0 dependencies. Kahn-style peeling repeatedly removes nodes that nothing depends
 * on. If fewer nodes are removed than there are components, the leftover nodes are reported in a
 * thrown exception. A duplicate provider of a kind-0 type makes the check stop early without
 * throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyGraph {
   // Throws when the components' dependencies form a cycle.
   public static void checkForCycles(ArrayList components) {
      int index = 0;
      // Maps each ComponentKey to the set of nodes providing it; pre-sized to the component count.
      HashMap providers = new HashMap(components.size());
      int count = components.size();

      while(index < count) {
         ComponentInfo component = (ComponentInfo)components.get(index);
         // One node per component, so a component providing several types is the same node in
         // several sets.
         ComponentNode node = new ComponentNode(component);
         Iterator providedTypes = component.providedTypes.iterator();

         while(providedTypes.hasNext()) {
            ServiceKey provided = (ServiceKey)providedTypes.next();
            boolean single;
            // Kind-0 components are keyed with a false flag and must be the only provider of that
            // key; every other kind is keyed with true and may share the key with others.
            if (component.kind == 0) {
               single = true;
            } else {
               single = false;
            }

            ComponentKey key = new ComponentKey(provided, single ^ true);
            if (!providers.containsKey(key)) {
               providers.put(key, new HashSet());
            }

            Set nodes = (Set)providers.get(key);
            // A second kind-0 provider of the same type calls Log2.error and returns at once, so
            // no cycle check runs and nothing is thrown.
            if (!nodes.isEmpty() && single) {
               Log2.error("Multiple components provide ", provided, ".");
               return;
            }

            nodes.add(node);
         }

         ++index;
      }

      Iterator providerSets = providers.values().iterator();

      while(providerSets.hasNext()) {
         Iterator nodes = ((Set)providerSets.next()).iterator();

         while(nodes.hasNext()) {
            ComponentNode node = (ComponentNode)nodes.next();
            Iterator dependencies = node.component.dependencies.iterator();

            while(dependencies.hasNext()) {
               ComponentDependency dependency = (ComponentDependency)dependencies.next();
               // Only injection-0 dependencies become edges, so other dependencies can never take
               // part in a detected cycle.
               if (dependency.injection == 0) {
                  boolean isSet;
                  // A type-2 dependency looks up the true-flag (multi-provider) key, and every
                  // other type looks up the false-flag key, matching how providers were keyed
                  // above.
                  if (dependency.type == 2) {
                     isSet = true;
                  } else {
                     isSet = false;
                  }

                  ComponentKey key = new ComponentKey(dependency.target, isSet);
                  Set targets = (Set)providers.get(key);
                  // A dependency that no listed component provides adds no edge.
                  if (targets != null) {
                     Iterator targetNodes = targets.iterator();

                     while(targetNodes.hasNext()) {
                        ComponentNode target = (ComponentNode)targetNodes.next();
                        // Edges are stored in both directions so the peeling loop can walk from a
                        // removed node to what it depends on.
                        node.dependencies.add(target);
                        target.dependents.add(node);
                     }
                  }
               }
            }
         }
      }

      HashSet allNodes = new HashSet();
      Iterator values = providers.values().iterator();

      while(values.hasNext()) {
         allNodes.addAll((Set)values.next());
      }

      // Roots are nodes that no other node depends on.
      HashSet roots = new HashSet();
      Iterator allIterator = allNodes.iterator();

      while(allIterator.hasNext()) {
         ComponentNode node = (ComponentNode)allIterator.next();
         if (node.dependents.isEmpty()) {
            roots.add(node);
         }
      }

      int processed = 0;

      // Removes one root, then drops it from the dependents of each node it depends on; a node
      // left with no dependents becomes a root. For A→B→A, neither node starts as a root, so
      // processed stays 0 against 2 components and the exception is thrown.
      while(!roots.isEmpty()) {
         Iterator rootIterator = roots.iterator();
         ComponentNode root = (ComponentNode)rootIterator.next();
         rootIterator.remove();
         ++processed;
         Iterator dependencies = root.dependencies.iterator();

         while(dependencies.hasNext()) {
            ComponentNode dependency = (ComponentNode)dependencies.next();
            dependency.dependents.remove(root);
            if (dependency.dependents.isEmpty()) {
               roots.add(dependency);
            }
         }
      }

      if (processed != components.size()) {
         ArrayList cycle = new ArrayList();
         Iterator remaining = allNodes.iterator();

         while(remaining.hasNext()) {
            ComponentNode node = (ComponentNode)remaining.next();
            // Nodes caught in a cycle keep a dependent, and they still have a dependency because
            // dependency sets are never emptied, so they are the ones reported.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
               cycle.add(node.component);
            }
         }

         throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 1);
      }
   }
}
