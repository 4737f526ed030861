package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's typed equality interface (.NET IEquatable&lt;T&gt;; not in the tree): written from the classes
 * under com/aspose that implement it. It marks a type that compares itself with others of its type; each implementer
 * keeps its own comparison methods.
 */
public interface IEquatable<T>
{
}
