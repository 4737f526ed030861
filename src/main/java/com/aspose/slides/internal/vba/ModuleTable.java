/*
 * Reads and writes a type-15 record made of a header record followed by a run of module record
 * sets. Callers can remove a module by name. Modules are read while the next code in the stream is
 * 25.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;

public class ModuleTable extends Record {
	private ReturnRecord header = new ReturnRecord();
    private final List<VbaRecordSet> modules = new List<VbaRecordSet>();
    private final int moduleSize;
    private int formatVersion;
    private long baseOffset;
	
    @Override
    public int getTypeCode() {
        return 15;
    }

	
    public final List<VbaRecordSet> getModules() {
        return modules;
    }
	
    /**
     * Returns the first module whose throw record text equals the name exactly; removeModule
     * treats a null result as no match.
     */
    private VbaRecordSet findModule(String name) {
        return modules.find(new Predicate() {
            public boolean matches(VbaRecordSet m) {
                return StringHelper.equalsString(m.getThrowRecord().getText(), name);
            }

			@Override
			public boolean invoke(Object p) 
			{
				return this.matches((VbaRecordSet) p);			
			}
        });
    }
	
	
    final void removeModule(String name) {
        VbaRecordSet module = findModule(name);
        
        if(module == null)
        	throw new ArgumentException(StringHelper.format("Module with name {0} is not exists", name));
        
        // Only that first match is removed, so any duplicates stay.
        modules.removeItem(module);
    }

	@Override
	protected void readBody(BinaryReader reader) {
		baseOffset = reader.readUInt32();
        formatVersion = reader.readUInt16();
        header.read(reader);
        
        // Reading stops at the first record whose leading code is not 25, and each module is built
        // with the moduleSize given to the constructor.
        while((StreamHelper.peekUShort(reader) & 0xFFFF) == 25){
        	VbaRecordSet module = new VbaRecordSet (moduleSize);
        	module.read(reader);
        	modules.addItem(module);
        }
       
	}
	

	@Override
	protected void writeBody(BinaryWriter writer) {
		// Writes the constant 2 and the module count masked to 16 bits, in the places where
		// baseOffset and formatVersion were read, so a count above 65535 wraps.
		writer.writeUInt32(2);
		writer.writeUInt16(modules.size() & 0xFFFF);
		header.write(writer);
		List.Enumerator<VbaRecordSet> enumerator = modules.iterator();
		try{
			while(enumerator.hasNext()){
				VbaRecordSet module = enumerator.next();
				module.write(writer);
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}


	ModuleTable(int moduleSize) {
		this.moduleSize = moduleSize;
	}


}
