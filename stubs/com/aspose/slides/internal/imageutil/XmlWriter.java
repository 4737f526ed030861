package com.aspose.slides.internal.imageutil;
public class XmlWriter {}
