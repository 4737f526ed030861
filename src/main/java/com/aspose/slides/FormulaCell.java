package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.CellFormulaElement;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

class FormulaCell implements CalcCell
{
    List<CalcCell> children;
    CellFormulaElement formulaHolder;
    boolean marked;
    Object value;
    private CalcContext context;
    String formulaText;
    private int row;
    int index;
    private int column;
    Double numericValue;
    private boolean evaluating;
    CalcCell parent;

    // Value type codes: 0 = boolean, 1 = numeric (default), 2 = error, 3..5 = text.
    byte valueType;

    // Gets the column.
	/**
    @return The column.
	*/
    @Override
	public final int getColumn()
    {
        return column;
    }

	// Gets the row.
	/**
    @return The row.
	*/
    @Override
	public final int getRow()
    {
        return row;
    }

	// Gets the worksheet context.
	/**
    @return The worksheet context.
	*/
    @Override
	public final CalcContext getContext()
    {
        return context;
    }

    final void setColumn(int value)
    {
        column = value;
    }

    final void setRow(int value)
    {
        row = value;
    }

	// Sets the formula.
	/**
    @param text The formula text.
    @param formulaNameSpaceOdf The formula name space ODF.
	*/
	public final void setText(String text, int formulaNameSpaceOdf)
    {
        // Generate normalize formula
        if (text != null)
            text = StringHelper.normalize(text);

        if (index == formulaNameSpaceOdf && StringHelper.equals(formulaText, text))
            return;

        // Reset all control flags
        reset(true);

        // Update formula text and formula namespace
        formulaText = text;
        index = formulaNameSpaceOdf;

        // Register name scope
        if (getRow() > 0 && getColumn() > 0)
            getContext().getCellContainer().getNameCollection().register(getContext().getName(), getAddress());

        // Reset recalculation flag
        getContext().getCellContainer().setRecalculate(true);
    }

    private void reset(boolean formula)
    {
        boolean hasFormula = formula && !StringHelper.isNullOrEmpty(getFormula());
        if (formula)
        {
            if (parent != null)
            {
                parent.removeDependent(this);
                parent = null;
            }
            else if (hasDependents())
            {
                children.get_Item(0).registerDependency();
                children = null;
            }
            formulaText = null;
            formulaHolder = null;
        }

        value = null;
        numericValue = null;
        valueType = 1;

        // Clean all used areas
        if (hasFormula)
            getContext().getCellContainer().getNameCollection().unregister(getContext().getName(), getAddress());
    }

    FormulaCell(CalcContext context)
    {
        this.context = context;
        valueType = 1;
    }

    private void checkUnsupported()
    {
        // Check unsupported data
        if (formulaHolder != null && getContext().getCellContainer().isRecalculateEnabled())
        {
            String add = getFormulaText(index, true);
            throw new CellUnsupportedDataException(StringHelper.format("The cell {0} contains an unsupported formula.", add));
        }
    }

    // Updates the value's type.
    private void updateValueType()
    {
        // Reset flag
        if (value == null)
        {
            valueType = 1;
            return;
        }

        int type;

        // Detect value type
        if (TypeUtil.isInstance(value, String.class))
        {
            // Error strings are kept apart from plain text
            type = CellErrors.getNames().containsItem((String)value) ? 2 : 3;
        }
        else if (TypeUtil.isInstance(value, Boolean.class))
            type = 0;
        else
        {
            // Unspecified data
            valueType = 1;
            return;
        }

        // Update value type
        valueType = (byte) type;
    }

    // Updates the value from the numeric value.
    private void updateBooleanValue()
    {
        // Check value
        if (numericValue == null)
            value = null;
        else
            // Parse boolean value
            value = valueType == 0 ? numericValue.doubleValue() != 0 : numericValue;
    }

    // Updates the numeric value.
    private void updateNumericValue()
    {
        // Check value
        if (value == null)
        {
            numericValue = new Double(0);
            return;
        }

        // Reset parsed value
        numericValue = null;

        // Parse value
        switch (getValueType())
        {
            case 1:

                numericValue = new Double((ValueConverter.toDouble(value)));
                break;

            case 3:
            case 4:
            case 5:
                // Parse string
                numericValue = CellValueParser.parseCellValue((String)value, getContext().getCellContainer());
                break;

            case 0:
                // Translate boolean to numeric values
                numericValue = new Double(((Boolean)value).booleanValue() ? 1.0 : 0.0);
                break;
        }
    }

    // Evaluate formula text
    private void updateFormulaText()
    {
        // Update shared formula
        String t = parent.getText(1);
        if (index == 1)
            formulaText = t;
        else
            formulaText = parseFormula(t, 1, new IGenericList[] {null}).toText(getAddress());
    }

    private Expression parseFormula(String text, int formulaNameSpaceOdf, IGenericList<CellReference2>[] references)
    {
        // Parse formula
        List<TokenPattern> patterns = new List<TokenPattern>();

        // Add single reference patterns
        patterns.addRange(formulaNameSpaceOdf == 0 ? FormulaTokenPatterns.getA1Patterns() : FormulaTokenPatterns.getR1C1Patterns());
        patterns.addRange(FormulaTokenPatterns.getTokenPatterns());

        // Parse formula
        TokenMatcher matcher = new TokenMatcher(patterns, text);
        FormulaParser parser = new FormulaParser(matcher, getRow(), getColumn(), formulaNameSpaceOdf);
        Expression exp = parser.parse();

        // Check result
        if (exp == null)
            throw new CellInvalidFormulaException(parser.getErrorMessage(), getFormulaText(0, true));

        // Return expression
        references[0] = parser.getReferences();
        return exp;
    }

    private void evaluate()
    {
        // Check formula
        if (StringHelper.isNullOrEmpty(getFormula()))
        {
            // Invalid formula object
            reset(false);
            return;
        }

        // Parse formula
        evaluating = true;
        try
        {
            IGenericList<CellReference2>[] references = new IGenericList[] {null};
            Expression exp = parseFormula(getFormula(), index, references);

            // Register name
            if (references[0] != null && references[0].size() > 0)
                getContext().getCellContainer().getNameCollection().registerAll(getContext().getName(), getAddress(), references[0]);

            // Evaluate expression
            EvalContext evalcontext = new EvalContext(this);
            evaluateResult(exp.evaluate(evalcontext).getResult().getCellValue());
        }
        finally
        {
            evaluating = false;
        }
    }

    // Evaluate expression result
    private void evaluateResult(CellValue result)
    {
        // Copy raw values only (result type 4 is a cell range)
        if (result.getType() != 4)
            value = result.getRawValue();

        switch (result.getType())
        {
            case 0:

                valueType = 0;
                break;

            case 1:

                valueType = 1;
                break;

            case 2:

                valueType = 4;
                break;

            case 3:

                valueType = 2;
                break;

            case 4:

                // Convert into selection
                CellReference2 range = (CellReference2)result.getRawValue();
                CellPosition position = range.intersect(getAddress());
                if (position != null)
                {
                    // Get cell value and update value
                    CalcCell cstag = getContext().getCellValueAt(
                        position.getRow().getStart(), position.getColumn().getStart());
                    value = cstag.getValue() == null ? 0 : cstag.getValue();
                    valueType = cstag.getValueType();
                }
                else
                {
                    value = "#VALUE!";
                    valueType = 2;
                }
                break;
        }

        // Schedule workbook recalculation
        getContext().getCellContainer().setRecalculate(true);
    }

    // Value of the cell.
    @Override
    public final Object getValue()
    {
        // Check evaluation
        if (evaluating)
            throw new CellCircularReferenceException("", getFormulaText(0, true));

        // Value
        checkUnsupported();
        if (value != null)
            return value;
        if (numericValue != null)
        {
            updateBooleanValue();
            return value;
        }

        // Evaluate formula and update result
        evaluate();

        // Check numeric value
        if (value == null)
            updateBooleanValue();

        return value;
    }

    /**
     Sets the value of the cell.

     @param value The value of the cell.
     */
    public final void setValue(Object value)
    {
        // Do nothing with the same value
        if (this.value == value)
            return;

        // Reset all control flags
        reset(value != null);

        // Update value
        this.value = value;
        updateValueType();

        // Register name scope
        getContext().getCellContainer().getNameCollection().register(getContext().getName(), getAddress());

        // Set flag to enable recalculation
        getContext().getCellContainer().setRecalculate(true);
    }

    // Determines whether empty.
    /**
    @return value = true if empty; otherwise, false.
	*/
    public final boolean isEmpty()
    {
        return value == null && numericValue == null &&
            StringHelper.isNullOrEmpty(formulaText) &&
            parent == null && formulaHolder == null;
    }

    public final String getFormula()
    {
        // Check for shared formula
        if (formulaHolder != null)
            return formulaHolder.getText();

        // Evaluate formula text
        if (StringHelper.isNullOrEmpty(formulaText) && parent != null)
            updateFormulaText();

        return formulaText;
    }

    public final int getIndex()
    {
        return index;
    }

    @Override
	public final String getStringValue()
    {
        // Check evaluation
        if (evaluating)
            throw new CellCircularReferenceException("", getFormulaText(0, true));

        if (getValue() == null)
            return "";

        switch (getValueType())
        {
            case 1:

                double val = TypeUtil.convert(getValue(), double.class);
                return DoubleUtils.formatDouble(val, CultureInfo.getInvariant());

            case 3:
            case 4:
            case 5:

                return (String)getValue();

            case 0:

                return StringHelper.formatReference(getValue().toString());

            default:
                return null;
        }

    }

    @Override
	public final byte getValueType()
    {
        // Check evaluation
        if (evaluating)
            throw new CellCircularReferenceException("", getFormulaText(0, true));

        // Parse value
        if (value == null && numericValue == null)
        {
            checkUnsupported();
            evaluate();
        }

        return valueType;
    }

	public final boolean hasDependents()
    {
        return children != null && children.size() > 0;
    }

    @Override
	public final CellPosition getAddress()
    {
        return new CellPosition(getRow(), getColumn());
    }

	public final boolean isReferenced()
    {
        return parent != null || hasDependents();
    }

	/**
	 Returns the range bound of this cell
	 return = the range bound of this cell
	*/
	public final String getRangeAddress()
	{
		if (!hasDependents()) return null;
		int minRow = getRow();
		int maxRow = getRow();
		int minColumn = getColumn();
		int maxColumn = getColumn();
		List.Enumerator<CalcCell> tempVar = children.iterator();
		try
		{
			while (tempVar.hasNext())
			{
				CalcCell child = tempVar.next();
				if (child.getRow() < minRow) minRow = child.getRow();
				else if (child.getRow() > maxRow) maxRow = child.getRow();
				if (child.getColumn() < minColumn) minColumn = child.getColumn();
				else if (child.getColumn() > maxColumn) maxColumn = child.getColumn();
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(tempVar, IDisposable.class)) tempVar.dispose();
		}

		String a = StringHelper.concat(CellReferenceParser2.indexToColumn(minColumn), IntFormatter2.formatInt(minRow));
		String b = StringHelper.concat(CellReferenceParser2.indexToColumn(maxColumn), IntFormatter2.formatInt(maxRow));

		return StringHelper.concat(a , ":" , b);
	}

    @Override
	public final void clearValue()
    {
        value = null;
        numericValue = null;

        // Register name scope
        getContext().getCellContainer().getNameCollection().register(getContext().getName(), getAddress());

        // Set flag to enable recalculation
        getContext().getCellContainer().setRecalculate(true);
    }

    @Override
	public final void registerDependency()
    {
        // Update parent
        formulaText = parent.getText(1);
        index = 1;

        // Setup new root
        children = new List<CalcCell>(parent.getDependents());
        parent = null;
        children.removeItem(this);

        // Update child reference
        List.Enumerator<CalcCell> enumerator = children.iterator();
        try
        {
            while (enumerator.hasNext())
                enumerator.next().setParent(this);
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) enumerator.dispose();
        }

        // Remove empty children
        if (children.size() == 0)
            children = null;
    }

    // Gets the dependants.
    /**
    @return The dependants.
	*/
    @Override
	public final IGenericEnumerable<CalcCell> getDependents()
    {
        return children;
    }

    @Override
    public final Boolean getBooleanValue()
    {
        // Check evaluation
        if (evaluating)
            throw new CellCircularReferenceException("", getFormulaText(0, true));

        // Checking null
        if (getValue() == null)
            return false;

        // Parse value
        switch (getValueType())
        {
            case 1:
                return TypeUtil.convert(getValue(), Double.class) != 0;

            case 3:
            case 4:
            case 5:

                boolean retValueBool[] = { false };
                boolean bb = BooleanHelper.tryParse((String)getValue(),retValueBool);
                boolean aa = retValueBool[0];
                if (bb)
                    return aa;

                // Returns null
                return null;

            case 0:

                return (Boolean)getValue();

            default:
                return null;
        }
    }

    @Override
    public final String getFormulaText(int formulaNamespace, boolean absolute)
    {
        String addr;
        if (formulaNamespace == 0)
            addr = StringHelper.concat(CellReferenceParser2.indexToColumn(getColumn()), IntFormatter2.formatInt(getRow()));
        else
            addr = StringHelper.format("", getRow(), getColumn());

        return absolute ? StringHelper.format("'{0}'!{1}", getContext().getName(), addr) : addr;
    }
    
	/**
	 Gets the double value of the cell.
	 @return The double value of the cell.
	*/
    @Override
	public final Double getNumericValue()
    {
        // Checking for circular reference
        if (evaluating)
            throw new CellCircularReferenceException("", getFormulaText(0, true));

        // Returns parsed value
        if (numericValue != null)
            return numericValue;

        // Checking value
        if (value != null)
        {
            // Parse value
            updateNumericValue();
            return numericValue;
        }

        // Update numeric value
        if (numericValue == null)
            updateNumericValue();

        return numericValue;
    }

    // Removes the dependant from the dependants list of current cell.
    /**
    @param descendant The dependant.
	*/
    @Override
	public final void removeDependent(CalcCell descendant)
    {
        if (children == null)
            return;
        children.removeItem(descendant);
    }

    // Sets the parent cell of a shared formula.
    /**
    @param value The parent cell.
	*/
    @Override
	public final void setParent(CalcCell value)
    {
        parent = value;
    }

	@Override
	public final String getText(int formulaNameSpaceOdf)
	{
		if (getIndex() == formulaNameSpaceOdf)
		{
			return getFormula();
		}

		if (StringHelper.isNullOrEmpty(getFormula()))
		{
			return null;
		}

		IGenericList<CellReference2>[] references = new IGenericList[]{null};
		Expression exp = parseFormula(getFormula(), getIndex(), references);
		return formulaNameSpaceOdf == 0 ? exp.toText(getAddress()) : exp.toString();
	}
}
