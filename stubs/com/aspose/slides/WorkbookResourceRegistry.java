package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

/**
 * Stand-in for the chart workbook's registry of formula cells (not in the tree): written from its callers
 * (WorkbookAdapter makes it, FormulaCell registers and unregisters its cells). For each sheet name, the formula
 * cells by A1 address and the references that each one's formula reads.
 */
class WorkbookResourceRegistry implements ResourceRegistry2 {
    private final IWorkbookContext workbook;
    private final java.util.Map<String, java.util.Map<String, java.util.List<CellReference2>>> sheets =
            new java.util.HashMap<>();

    WorkbookResourceRegistry(IWorkbookContext workbook) {
        this.workbook = workbook;
    }

    private java.util.Map<String, java.util.List<CellReference2>> sheet(String id) {
        return sheets.computeIfAbsent(id, k -> new java.util.HashMap<>());
    }

    @Override
    public void removeKey(String id) {
        sheets.remove(id);
    }

    @Override
    public void register(String relId, CellPosition part) {
        sheet(relId).putIfAbsent(part.toString(), new java.util.ArrayList<>());
    }

    @Override
    public void registerAll(String relId, CellPosition part, IGenericList<CellReference2> successors) {
        java.util.List<CellReference2> refs = new java.util.ArrayList<>();
        for (int i = 0; i < successors.size(); i++) {
            refs.add(successors.get_Item(i));
        }
        sheet(relId).put(part.toString(), refs);
    }

    @Override
    public void unregister(String id, CellPosition part) {
        java.util.Map<String, java.util.List<CellReference2>> cells = sheets.get(id);
        if (cells != null) {
            cells.remove(part.toString());
        }
    }
}
