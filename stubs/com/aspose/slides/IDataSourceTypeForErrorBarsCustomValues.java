package com.aspose.slides;

/** Stand-in for the library's public interface of the data source types of custom error bar values (not in the tree):
 *  written from its implementer DataSourceTypeForErrorBarsCustomValues. */
public interface IDataSourceTypeForErrorBarsCustomValues {
    int getDataSourceTypeForXMinusValues();
    int getDataSourceTypeForXPlusValues();
    int getDataSourceTypeForYMinusValues();
    int getDataSourceTypeForYPlusValues();
    void setDataSourceTypeForXMinusValues(int value);
    void setDataSourceTypeForXPlusValues(int value);
    void setDataSourceTypeForYMinusValues(int value);
    void setDataSourceTypeForYPlusValues(int value);
}
