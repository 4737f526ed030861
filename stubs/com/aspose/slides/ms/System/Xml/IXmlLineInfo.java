package com.aspose.slides.ms.System.Xml;
public class IXmlLineInfo {}
