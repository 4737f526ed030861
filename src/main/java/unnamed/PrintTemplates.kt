/*
 * Draws printable sheets onto any canvas and lists them for the picker. getCategories returns the
 * catalogue, whose template ids are the keys drawTemplate matches. drawTemplate fills the canvas
 * white, reads the options, derives a scale from the width and a 36-point margin area, then calls
 * one private draw function per template. Every length is written in A4 points and multiplied by
 * that scale. titlePaint and ink build fresh paints on each call, so no drawing state is shared
 * between calls.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import com.garrenex.printer.model.PrintableCategory
import com.garrenex.printer.model.PrintableTemplate
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * The printable sheets: their catalogue (categories and templates) and the drawing of each
 * template onto a canvas of any size with A4 proportions (595 x 842 points for the PDF, the view
 * size for previews). Options: "gridSize" (mm, grids), "lineColor" (ARGB), "customText" (title of
 * planners and cards), "seed" (sudoku puzzle).
 */
object PrintTemplates {

    /**
     * All sizes are laid out for a 595-point-wide page, so a 1190-pixel preview gets scale 2 and
     * doubles every length. Height never enters the scale; on a canvas that is not A4-shaped, only
     * the lengths derived from height change.
     */
    private const val PAGE_WIDTH = 595f

    /**
     * Builds new lists on each call; a template listed here without a matching id in drawTemplate
     * is drawn as graph paper.
     */
    @JvmStatic
    fun getCategories(): List<PrintableCategory> = listOf(
        PrintableCategory(
            "grids", "Grids & Paper", "Graph, dot, isometric and polar paper", listOf(
                PrintableTemplate("graph_paper", "Graph Paper", "Square grid with bold lines every 5 squares"),
                PrintableTemplate("dot_grid", "Dot Grid", "Evenly spaced dots for journals and sketches"),
                PrintableTemplate("isometric_grid", "Isometric Grid", "Triangle grid for 3D drawings"),
                PrintableTemplate("polar_grid", "Polar Grid", "Circles and angle lines around a centre")
            )
        ),
        PrintableCategory(
            "productivity", "Planners", "Plan your day, week and month", listOf(
                PrintableTemplate("daily_planner", "Daily Planner", "Hour by hour schedule with a to-do list"),
                PrintableTemplate("weekly_planner", "Weekly Planner", "Seven days at a glance"),
                PrintableTemplate("monthly_calendar", "Monthly Calendar", "This month's calendar page"),
                PrintableTemplate("habit_tracker", "Habit Tracker", "Tick off ten habits for a month")
            )
        ),
        PrintableCategory(
            "school", "School", "Writing and handwriting practice", listOf(
                PrintableTemplate("lined_paper", "Lined Paper", "Ruled lines with a margin"),
                PrintableTemplate("handwriting_practice", "Handwriting Practice", "Three-line rows with a dashed middle line")
            )
        ),
        PrintableCategory(
            "games", "Games & Puzzles", "Sudoku and pen-and-paper games", listOf(
                PrintableTemplate("sudoku", "Sudoku", "A new 9x9 puzzle every time"),
                PrintableTemplate("tic_tac_toe", "Tic-Tac-Toe", "Six boards on one sheet")
            )
        ),
        PrintableCategory(
            "cards", "Greeting Cards", "Fold-in-half cards with your message", listOf(
                PrintableTemplate("birthday_card", "Birthday Card", "A card for a birthday"),
                PrintableTemplate("holiday_card", "Holiday Card", "Season's greetings"),
                PrintableTemplate("thank_you_card", "Thank You Card", "Say thanks on paper")
            )
        ),
        PrintableCategory(
            "creative", "Creative", "Plan stories and comics", listOf(
                PrintableTemplate("storyboard", "Storyboard", "Six frames with lines for notes")
            )
        )
    )

    @JvmStatic
    fun drawTemplate(id: String, canvas: Canvas, width: Float, height: Float, options: Map<*, *>) {
        // A zero or negative size returns before anything is drawn, leaving the canvas untouched.
        if (width <= 0f || height <= 0f) return
        val scale = width / PAGE_WIDTH
        canvas.drawColor(Color.WHITE)
        // The safe casts ignore options of the wrong type and fall back to the defaults; numbers
        // of any numeric type are accepted and converted.
        val lineColor = (options["lineColor"] as? Number)?.toInt() ?: Color.parseColor("#8E8E93")
        val gridMm = (options["gridSize"] as? Number)?.toFloat() ?: 10f
        // Text that is only whitespace trims to empty, so templates fall back to their default
        // titles; the monthly calendar receives the empty text and supplies the month name itself.
        val text = (options["customText"] as? String)?.trim().orEmpty()
        val margin = 36f * scale
        val area = RectF(margin, margin, width - margin, height - margin)
        val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = 0.6f * scale
        }
        // The grid spacing in points: 1 mm is 72 / 25.4 points.
        val step = (gridMm.coerceIn(2f, 40f) * 72f / 25.4f) * scale
        // Unknown ids fall through to graph paper; a missing seed means seed 7, which gives the
        // same sudoku each time.
        when (id) {
            "graph_paper" -> drawGraph(canvas, area, step, line)
            "dot_grid" -> drawDots(canvas, area, step, lineColor, scale)
            "isometric_grid" -> drawIsometric(canvas, area, step, line)
            "polar_grid" -> drawPolar(canvas, area, step, line)
            "lined_paper" -> drawLined(canvas, area, scale, line)
            "handwriting_practice" -> drawHandwriting(canvas, area, scale, line)
            "sudoku" -> drawSudoku(canvas, area, scale, (options["seed"] as? Number)?.toLong() ?: 7L)
            "tic_tac_toe" -> drawTicTacToe(canvas, area, scale)
            "daily_planner" -> drawDaily(canvas, area, scale, text.ifEmpty { "Daily Planner" })
            "weekly_planner" -> drawWeekly(canvas, area, scale, text.ifEmpty { "Weekly Planner" })
            "monthly_calendar" -> drawMonth(canvas, area, scale, text)
            "habit_tracker" -> drawHabits(canvas, area, scale, text.ifEmpty { "Habit Tracker" })
            "birthday_card" -> drawCard(canvas, width, height, scale, text.ifEmpty { "Happy Birthday" }, Color.parseColor("#E11D48"))
            "holiday_card" -> drawCard(canvas, width, height, scale, text.ifEmpty { "Happy Holidays" }, Color.parseColor("#16A34A"))
            "thank_you_card" -> drawCard(canvas, width, height, scale, text.ifEmpty { "Thank You" }, Color.parseColor("#2563EB"))
            "storyboard" -> drawStoryboard(canvas, area, scale)
            else -> drawGraph(canvas, area, step, line)
        }
    }

    private fun titlePaint(scale: Float, size: Float = 22f) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1C1C1E")
        textSize = size * scale
        isFakeBoldText = true
    }

    private fun ink(scale: Float, width: Float = 1f) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3A3A3C")
        style = Paint.Style.STROKE
        strokeWidth = width * scale
    }

    /**
     * Lines start on the area's left and top edges and repeat every step; the first line and every
     * fifth line are 2.2 times thicker. The 0.5 tolerance still draws an edge line that rounding
     * in the summed positions pushes just past the area. At scale 1 the area is 523 wide, so a
     * 28.35 step gives 19 vertical lines, bold at 0, 5, 10 and 15.
     */
    private fun drawGraph(canvas: Canvas, area: RectF, step: Float, line: Paint) {
        val bold = Paint(line).apply { strokeWidth = line.strokeWidth * 2.2f }
        var i = 0
        var x = area.left
        while (x <= area.right + 0.5f) {
            canvas.drawLine(x, area.top, x, area.bottom, if (i % 5 == 0) bold else line)
            x += step
            i++
        }
        i = 0
        var y = area.top
        while (y <= area.bottom + 0.5f) {
            canvas.drawLine(area.left, y, area.right, y, if (i % 5 == 0) bold else line)
            y += step
            i++
        }
    }

    /**
     * Draws one dot of radius 1.1 points at each crossing of the lattice that graph paper uses,
     * row by row from the top-left corner.
     */
    private fun drawDots(canvas: Canvas, area: RectF, step: Float, color: Int, scale: Float) {
        val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        var y = area.top
        while (y <= area.bottom + 0.5f) {
            var x = area.left
            while (x <= area.right + 0.5f) {
                canvas.drawCircle(x, y, 1.1f * scale, dot)
                x += step
            }
            y += step
        }
    }

    /**
     * The clip confines the long diagonals to the area; the restore at the end removes it, so
     * later drawing on the same canvas is not clipped.
     */
    private fun drawIsometric(canvas: Canvas, area: RectF, step: Float, line: Paint) {
        canvas.save()
        canvas.clipRect(area)
        var x = area.left
        while (x <= area.right) {
            canvas.drawLine(x, area.top, x, area.bottom, line)
            x += step
        }
        // Lines at +30 and -30 degrees: their slope is tan(30) and they repeat every step / cos(30)
        // vertically.
        val slope = 0.57735f
        val rise = slope * area.width()
        val spacing = step / 0.866f
        // Each diagonal climbs or drops by rise across the width, so starting rise above the top
        // and stopping rise below the bottom covers every corner of the area. At a step of 28.35
        // the vertical spacing is about 32.7 points.
        var c = area.top - rise
        while (c <= area.bottom + rise) {
            canvas.drawLine(area.left, c, area.right, c + rise, line)
            canvas.drawLine(area.left, c + rise, area.right, c, line)
            c += spacing
        }
        canvas.restore()
    }

    /**
     * Draws circles every step out to half the area width, the shorter side of an A4 area, plus 24
     * spokes every 15 degrees. At scale 1 the radius limit is 261.5, so a step of 28.35 draws 9
     * circles.
     */
    private fun drawPolar(canvas: Canvas, area: RectF, step: Float, line: Paint) {
        val cx = area.centerX()
        val cy = area.centerY()
        val max = area.width() / 2f
        var r = step
        while (r <= max) {
            canvas.drawCircle(cx, cy, r, line)
            r += step
        }
        for (deg in 0 until 360 step 15) {
            val rad = Math.toRadians(deg.toDouble())
            canvas.drawLine(cx, cy, cx + (max * cos(rad)).toFloat(), cy + (max * sin(rad)).toFloat(), line)
        }
    }

    /**
     * The ruling ignores gridSize. Lines come every 24.7 points, starting two gaps below the top
     * to leave a header, and a red margin line runs 54 points in from the left.
     */
    private fun drawLined(canvas: Canvas, area: RectF, scale: Float, line: Paint) {
        val gap = 24.7f * scale
        var y = area.top + gap * 2
        while (y <= area.bottom) {
            canvas.drawLine(area.left, y, area.right, y, line)
            y += gap
        }
        val marginLine = Paint(line).apply { color = Color.parseColor("#E57373") }
        canvas.drawLine(area.left + 54f * scale, area.top, area.left + 54f * scale, area.bottom, marginLine)
    }

    private fun drawHandwriting(canvas: Canvas, area: RectF, scale: Float, line: Paint) {
        val dashed = Paint(line).apply { pathEffect = DashPathEffect(floatArrayOf(4f * scale, 4f * scale), 0f) }
        val row = 22f * scale
        var y = area.top
        while (y + row * 2 <= area.bottom) {
            canvas.drawLine(area.left, y, area.right, y, line)
            canvas.drawLine(area.left, y + row / 2f, area.right, y + row / 2f, dashed)
            canvas.drawLine(area.left, y + row, area.right, y + row, line)
            y += row * 2f
        }
    }

    /**
     * A full grid from the standard pattern, shuffled within bands, rows and columns and relabelled,
     * then about half of the cells blanked. The same seed gives the same puzzle.
     */
    private fun drawSudoku(canvas: Canvas, area: RectF, scale: Float, seed: Long) {
        val random = Random(seed)
        val digits = (1..9).shuffled(random)
        // Bands are shuffled as wholes and rows only within their band, which keeps every 3x3 box
        // intact so the grid stays valid; columns are shuffled the same way.
        val rows = (0 until 3).shuffled(random).flatMap { band -> (0 until 3).shuffled(random).map { band * 3 + it } }
        val cols = (0 until 3).shuffled(random).flatMap { band -> (0 until 3).shuffled(random).map { band * 3 + it } }
        val title = titlePaint(scale)
        canvas.drawText("Sudoku", area.left, area.top + 24f * scale, title)
        // The grid is a square as wide as the area, starting 60 points down; at scale 1 it is 523
        // points, which fits the 770-point height.
        val size = area.width()
        val top = area.top + 60f * scale
        val cell = size / 9f
        val thin = ink(scale, 0.8f)
        val thick = ink(scale, 2.4f)
        val number = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = cell * 0.55f
            textAlign = Paint.Align.CENTER
        }
        for (r in 0 until 9) {
            for (c in 0 until 9) {
                // Each cell shows its digit with a chance of 45 in 100, about 36 of 81 cells.
                // These draws come from the same generator after the shuffles, so one seed fixes
                // both the grid and the blanks.
                if (random.nextInt(100) < 45) {
                    // The base pattern puts index (3*(R%3) + R/3 + C) % 9 at row R, column C. Row
                    // 0 starts at 0, row 1 at 3 and row 3 at 1, so no row, column or box repeats
                    // an index; digits maps each index to a shuffled digit.
                    val base = (3 * (rows[r] % 3) + rows[r] / 3 + cols[c]) % 9
                    canvas.drawText(
                        digits[base].toString(),
                        area.left + c * cell + cell / 2f,
                        top + r * cell + cell * 0.7f,
                        number
                    )
                }
            }
        }
        // Ten lines in each direction close the grid; every third one is thick to outline the 3x3
        // boxes.
        for (i in 0..9) {
            val p = if (i % 3 == 0) thick else thin
            canvas.drawLine(area.left + i * cell, top, area.left + i * cell, top + size, p)
            canvas.drawLine(area.left, top + i * cell, area.left + size, top + i * cell, p)
        }
    }

    /**
     * Six boards sit in two columns and three rows below the title. Each board is a square 0.7 of
     * the smaller box side, inset 15% and 10%, drawn as two lines each way with no outer frame.
     */
    private fun drawTicTacToe(canvas: Canvas, area: RectF, scale: Float) {
        canvas.drawText("Tic-Tac-Toe", area.left, area.top + 24f * scale, titlePaint(scale))
        val pen = ink(scale, 2f)
        val boxW = area.width() / 2f
        val boxH = (area.height() - 50f * scale) / 3f
        for (i in 0 until 6) {
            val left = area.left + (i % 2) * boxW + boxW * 0.15f
            val top = area.top + 50f * scale + (i / 2) * boxH + boxH * 0.1f
            val s = minOf(boxW, boxH) * 0.7f
            for (k in 1..2) {
                canvas.drawLine(left + s * k / 3f, top, left + s * k / 3f, top + s, pen)
                canvas.drawLine(left, top + s * k / 3f, left + s, top + s * k / 3f, pen)
            }
        }
    }

    private fun drawDaily(canvas: Canvas, area: RectF, scale: Float, title: String) {
        canvas.drawText(title, area.left, area.top + 24f * scale, titlePaint(scale))
        val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 9f * scale }
        val pen = ink(scale, 0.7f)
        val top = area.top + 50f * scale
        // Hours take the left 62% of the area and the to-do list takes the rest.
        val split = area.left + area.width() * 0.62f
        // Sixteen rows cover 6 AM to 9 PM: hour 6 prints "6 AM", 12 prints "12 PM" and 13 prints
        // "1 PM".
        val hours = 16
        val rowH = (area.bottom - top) / hours
        for (h in 0 until hours) {
            val y = top + h * rowH
            val hour = 6 + h
            val text = String.format(Locale.US, "%d %s", if (hour % 12 == 0) 12 else hour % 12, if (hour < 12) "AM" else "PM")
            canvas.drawText(text, area.left, y + 12f * scale, label)
            canvas.drawLine(area.left, y, split - 12f * scale, y, pen)
        }
        canvas.drawText("To do", split, top + 12f * scale, titlePaint(scale, 13f))
        var y = top + 34f * scale
        // To-do rows, each a check box and a line, repeat every 24 points down to the bottom.
        while (y < area.bottom) {
            canvas.drawRect(split, y - 9f * scale, split + 9f * scale, y, pen)
            canvas.drawLine(split + 16f * scale, y, area.right, y, pen)
            y += 24f * scale
        }
    }

    private fun drawWeekly(canvas: Canvas, area: RectF, scale: Float, title: String) {
        canvas.drawText(title, area.left, area.top + 24f * scale, titlePaint(scale))
        // weekdays is indexed by the Calendar day constants, so order reads them from Monday to
        // Sunday; the names follow the device locale.
        val days = DateFormatSymbols.getInstance(Locale.getDefault()).weekdays
        val order = intArrayOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
        val pen = ink(scale, 1f)
        val top = area.top + 46f * scale
        val boxH = (area.bottom - top) / 7f
        val label = titlePaint(scale, 11f)
        for (i in 0 until 7) {
            val y = top + i * boxH
            // Each day box stops 6 points short of the next one to leave a gap.
            canvas.drawRect(area.left, y, area.right, y + boxH - 6f * scale, pen)
            canvas.drawText(days[order[i]], area.left + 8f * scale, y + 16f * scale, label)
        }
    }

    private fun drawMonth(canvas: Canvas, area: RectF, scale: Float, title: String) {
        val calendar = Calendar.getInstance()
        // Moving to the 1st of the current month gives both the weekday the month starts on and
        // the month and year for the title, in the default locale.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val monthName = String.format(Locale.getDefault(), "%tB %<tY", calendar)
        canvas.drawText(title.ifEmpty { monthName }, area.left, area.top + 24f * scale, titlePaint(scale))
        val pen = ink(scale, 0.8f)
        val top = area.top + 64f * scale
        val cellW = area.width() / 7f
        val cellH = (area.bottom - top) / 6f
        val head = titlePaint(scale, 10f)
        val names = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
        for (i in 0 until 7) {
            canvas.drawText(names[i + 1], area.left + i * cellW + 4f * scale, top - 8f * scale, head)
        }
        // Columns run Sunday first and DAY_OF_WEEK is 1 for Sunday, so offset counts the blank
        // cells before the 1st; a month starting on Wednesday leaves 3.
        val offset = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val num = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 11f * scale }
        // 42 cells, six weeks, hold any month: at most 6 leading blanks plus 31 days is 37.
        for (cell in 0 until 42) {
            val x = area.left + (cell % 7) * cellW
            val y = top + (cell / 7) * cellH
            canvas.drawRect(x, y, x + cellW, y + cellH, pen)
            val day = cell - offset + 1
            if (day in 1..days) canvas.drawText(day.toString(), x + 4f * scale, y + 14f * scale, num)
        }
    }

    /**
     * Ten habit rows of 31 day cells follow a name column that takes 28% of the width; at scale 1
     * each day cell is about 12.1 points wide.
     */
    private fun drawHabits(canvas: Canvas, area: RectF, scale: Float, title: String) {
        canvas.drawText(title, area.left, area.top + 24f * scale, titlePaint(scale))
        val pen = ink(scale, 0.6f)
        val top = area.top + 50f * scale
        val nameW = area.width() * 0.28f
        val cellW = (area.width() - nameW) / 31f
        val rowH = 26f * scale
        val num = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 6.5f * scale }
        for (d in 1..31) {
            canvas.drawText(d.toString(), area.left + nameW + (d - 1) * cellW + 1f * scale, top - 4f * scale, num)
        }
        for (r in 0 until 10) {
            val y = top + r * rowH
            canvas.drawRect(area.left, y, area.left + nameW, y + rowH, pen)
            for (d in 0 until 31) {
                canvas.drawRect(area.left + nameW + d * cellW, y, area.left + nameW + (d + 1) * cellW, y + rowH, pen)
            }
        }
    }

    /** A card folded across the middle: the front is the lower half, drawn upright. */
    private fun drawCard(canvas: Canvas, width: Float, height: Float, scale: Float, text: String, accent: Int) {
        // The card uses the whole canvas rather than the margin area, and the dashed fold line
        // runs from edge to edge.
        val fold = height / 2f
        val dashed = ink(scale, 0.8f).apply { pathEffect = DashPathEffect(floatArrayOf(6f * scale, 5f * scale), 0f) }
        canvas.drawLine(0f, fold, width, fold, dashed)
        val frame = ink(scale, 3f).apply { color = accent }
        val inset = 28f * scale
        canvas.drawRect(inset, fold + inset, width - inset, height - inset, frame)
        // Translucent accent dots, alpha 70 of 255, sit in two rows of eight spanning 12% to 89%
        // of the width.
        val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accent; alpha = 70 }
        for (i in 0 until 8) {
            canvas.drawCircle(width * (0.12f + i * 0.11f), fold + inset * 2.2f, 9f * scale, dot)
            canvas.drawCircle(width * (0.12f + i * 0.11f), height - inset * 2.2f, 9f * scale, dot)
        }
        val big = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = accent
            textSize = 40f * scale
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
        }
        // Shrinks the text 2 points at a time until it fits the frame width less one more inset,
        // or until it reaches 12 points; at scale 1 the limit is 511 points.
        while (big.measureText(text) > width - inset * 3 && big.textSize > 12f * scale) {
            big.textSize -= 2f * scale
        }
        // The text is centred horizontally, with its baseline a third of the text size below the
        // middle of the front half so the letters sit roughly centred.
        canvas.drawText(text, width / 2f, fold + (height - fold) / 2f + big.textSize / 3f, big)
    }

    /**
     * Six frames sit in two columns and three rows; each frame takes 62% of its row, and the rest
     * holds note lines every 14 points.
     */
    private fun drawStoryboard(canvas: Canvas, area: RectF, scale: Float) {
        canvas.drawText("Storyboard", area.left, area.top + 24f * scale, titlePaint(scale))
        val pen = ink(scale, 1.2f)
        val thin = ink(scale, 0.5f)
        val top = area.top + 46f * scale
        val colW = area.width() / 2f
        val rowH = (area.bottom - top) / 3f
        for (i in 0 until 6) {
            val left = area.left + (i % 2) * colW + 6f * scale
            val y = top + (i / 2) * rowH
            val frameH = rowH * 0.62f
            canvas.drawRect(left, y, left + colW - 12f * scale, y + frameH, pen)
            var ly = y + frameH + 16f * scale
            while (ly < y + rowH - 6f * scale) {
                canvas.drawLine(left, ly, left + colW - 12f * scale, ly, thin)
                ly += 14f * scale
            }
        }
    }
}
