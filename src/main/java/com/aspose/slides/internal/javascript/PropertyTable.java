/*
 * Collects property declarations by name in a dictionary and is visited through
 * visitPropertyTable. addDescriptor gives a nameless descriptor a name taken from the ValueType
 * name of its kind and resets that kind to 0. It then either registers the descriptor under a new
 * name or merges it into the entry already stored under that name.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.naming.NameProvider;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class PropertyTable extends Declaration {
    private Dictionary<String, Declaration> table = new Dictionary<>();

    public final Dictionary<String, Declaration> getTable() {
        return this.table;
    }

    public final void addDescriptor(AccessorDescriptor descriptor) {
        String name;
        Declaration declaration = descriptor;
        if (descriptor.getName() == null) {
            descriptor.setName(StringHelper.format(NameProvider.forType(TypeUtil.typeOf(ValueType.class)).getName(descriptor.getKind())));
            descriptor.setKind(0);
        }
        if (getTable().containsKey(descriptor.getName())) {
            AccessorDescriptor entry = TypeUtil.<AccessorDescriptor>cast(getTable().get_Item(descriptor.getName()), AccessorDescriptor.class);
            // A stored entry that casts to null as an AccessorDescriptor is rejected, because the
            // name would then hold both an accessor and data.
            if (entry == null)
                throw new ScriptException("A property cannot be both an accessor and data");
            switch (descriptor.getKind()) {
                case 0:
                    if (descriptor.getKind() != 0)
                        throw new ScriptException("A property cannot be both an accessor and data");
                    name = descriptor.getName();
                    declaration = descriptor.asDeclaration();
                    break;
                // A kind 1 or kind 2 descriptor for an existing name becomes the getter or setter
                // of the stored entry, and the table itself is left unchanged.
                case 1:
                    entry.setGetter(descriptor);
                    return;
                case 2:
                    entry.setSetter(descriptor);
                    return;
                default:
                    return;
            }
        } else {
            // A new name is added with addItem, which is not a replacing set. For kind 1 or kind 2
            // the descriptor becomes its own getter or setter.
            this.table.addItem(descriptor.getName(), descriptor);
            switch (descriptor.getKind()) {
                case 0:
                    name = descriptor.getName();
                    break;
                case 1:
                    descriptor.setGetter(descriptor);
                    return;
                case 2:
                    descriptor.setSetter(descriptor);
                    return;
                default:
                    return;
            }
        }
        // Only kind 0 reaches this line. For a new name it rewrites the same descriptor; for an
        // existing name it replaces the entry with the descriptor's asDeclaration form.
        getTable().set_Item(name, declaration);
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitPropertyTable(this);
    }
}
