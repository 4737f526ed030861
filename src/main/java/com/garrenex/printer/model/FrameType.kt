package com.garrenex.printer.model

/**
 * Frame drawn around a photo slot: a plain border, a matte, a polaroid card or a captioned card.
 */
enum class FrameType {
    SIMPLE,
    MATTE,
    POLAROID,
    CAPTION
}
