package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Stores the types of data sources for the custom values of error bars.
 */
public class DataSourceTypeForErrorBarsCustomValues implements IDataSourceTypeForErrorBarsCustomValues {
    /**
     *  Type of source data in cells that reference by c:numRef for x values minus.
     */
    final EmptyCellFormat getXMinusValuesType() {
        // This returns the holder object itself, while the public getters return only its int
        // value.
        return xMinusValuesType;
    }

    /**
     *  Type of source data in cells that reference by c:numRef for y values minus.
     */
    final EmptyCellFormat getYMinusValuesType() {
        return yMinusValuesType;
    }

    /**
     *  Type of source data in cells that reference by c:numRef for x values minus.
     */
    private EmptyCellFormat xMinusValuesType = new EmptyCellFormat();

    /**
     *  Defines the type of data source of values for X Minus error bars.
     */
    @Override
    public final int getDataSourceTypeForXMinusValues() {
        return xMinusValuesType.getValue();
    }

    /**
     *  Defines the type of data source of values for X Plus error bars.
     */
    @Override
    public final int getDataSourceTypeForXPlusValues() {
        return xPlusValuesType.getValue();
    }

    /**
     *  Defines the type of data source of values for Y Minus error bars.
     */
    @Override
    public final int getDataSourceTypeForYMinusValues() {
        return yMinusValuesType.getValue();
    }

    /**
     *  Defines the type of data source of values for Y Plus error bars.
     */
    @Override
    public final int getDataSourceTypeForYPlusValues() {
        return yPlusValuesType.getValue();
    }

    /**
     *  Type of source data in cells that reference by c:numRef for x values plus.
     */
    private EmptyCellFormat xPlusValuesType = new EmptyCellFormat();

    final EmptyCellFormat getXPlusValuesType() {
        return xPlusValuesType;
    }

    /**
     *  Type of source data in cells that reference by c:numRef for y values minus.
     */
    private EmptyCellFormat yMinusValuesType = new EmptyCellFormat();

    final EmptyCellFormat getYPlusValuesType() {
        return yPlusValuesType;
    }

    /**
     *  Type of source data in cells that reference by c:numRef for y values plus.
     */
    private EmptyCellFormat yPlusValuesType = new EmptyCellFormat();

    /**
     *  Defines the type of data source of values for X Minus error bars.
     */
    @Override
    public final void setDataSourceTypeForXMinusValues(int value) {

        // Only 0 and 2 are accepted, the two types named in the message. Any other value throws
        // InvalidOperationException and leaves the stored type unchanged.
        if (value == 0 || value == 2) {
            xMinusValuesType.setValue(value);
        } else {
            throw new InvalidOperationException(StringHelper.concat("DataSourceTypeForXMinus can be ", "DataSourceType.Worksheet or DataSourceType.DoubleLiterals"));
        }
    }

    /**
     *  Defines the type of data source of values for X Plus error bars.
     */
    @Override
    public final void setDataSourceTypeForXPlusValues(int value) {

        // The same rule applies here: only 0 or 2 is stored, and anything else throws without
        // changing the X plus type.
        if (value == 0 || value == 2) {
            xPlusValuesType.setValue(value);
        } else {
            throw new InvalidOperationException(StringHelper.concat("DataSourceTypeForXPlus can be ", "DataSourceType.Worksheet or DataSourceType.DoubleLiterals"));
        }
    }

    /**
     *  Defines the type of data source of values for Y Minus error bars.
     */
    @Override
    public final void setDataSourceTypeForYMinusValues(int value) {

        // The same rule applies here: only 0 or 2 is stored, and anything else throws without
        // changing the Y minus type.
        if (value == 0 || value == 2) {
            yMinusValuesType.setValue(value);
        } else {
            throw new InvalidOperationException(StringHelper.concat("DataSourceTypeForYMinus can be ", "DataSourceType.Worksheet or DataSourceType.DoubleLiterals"));

        }

    }

    /**
     *  Defines the type of data source of values for Y Plus error bars.
     */
    @Override
    public final void setDataSourceTypeForYPlusValues(int value) {

        // The same rule applies here: only 0 or 2 is stored, and anything else throws without
        // changing the Y plus type.
        if (value == 0 || value == 2) {
            yPlusValuesType.setValue(value);
        } else {
            throw new InvalidOperationException(StringHelper.concat("DataSourceTypeForYPlus can be ", "DataSourceType.Worksheet or DataSourceType.DoubleLiterals"));
        }
    }


}
