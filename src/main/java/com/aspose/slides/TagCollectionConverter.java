package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.regex.RegexHelper;
import com.aspose.slides.internal.records.EscherContainer;
import com.aspose.slides.internal.records.ListContainer;
import com.aspose.slides.internal.records.RecordGroup2;
import com.aspose.slides.internal.records.Utf16StringRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

class TagCollectionConverter
{
	static void copyTagsFrom(ITagCollection dstTags, RecordGroup2 tagList)
	{
		if (tagList == null)
			return;
		
		for (ListContainer listItem : tagList.getListChildren())
		{
			String key = "";
			String value = "";

			if (listItem.getFirstChild() != null && listItem.getSecondChild() != null)
			{
				key = listItem.getFirstChild().getText();
				value = listItem.getSecondChild().getText();

				if (!StringHelper.isValidXmlChars(value))
				{
					// strip control characters
					value = RegexHelper.replace(value, 
							"[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F]", "");
				}
			}

			if (key.length() > 0)
			{
				key = StringHelper.normalizeName(key);
				dstTags.add(key, value);
			}
		}
		
	}

	static void copyTagsTo(ITagCollection srcTags, RecordGroup2 dstTagList)
	{
		if (srcTags == null)
			return;
		
		IGenericEnumerator<KeyValuePair<String, String>> tagsEnumerator = srcTags.iterator();
		try
		{
			while (tagsEnumerator.hasNext())
			{
				KeyValuePair<String, String> tag = tagsEnumerator.next();
				EscherContainer listItem = new ListContainer();
				dstTagList.getChildren().addItem(listItem);
				
				Utf16StringRecord nameChild = new Utf16StringRecord(tag.getKey(), (short) 0);
				listItem.getChildren().addItem(nameChild);

				Utf16StringRecord valueChild = new Utf16StringRecord(tag.getValue(), (short) 1);
				listItem.getChildren().addItem(valueChild);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(tagsEnumerator, IDisposable.class))
				tagsEnumerator.dispose();
		}
	}
}
