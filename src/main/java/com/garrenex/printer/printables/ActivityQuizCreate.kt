/*
 * Collects quiz settings over four stacked step panels, only one visible at a time, and keeps them
 * in the activity's public fields. Chip rows write those fields directly, while buttons, presets
 * and the title input go through listener objects built from this activity and a numeric code. The
 * column and count paths end in onInputChanged, which rebuilds the summary shown on the last step.
 * An imported file replaces the own-question list and resets the count. buildChips and styleChips
 * at the end draw the selectable text-chip rows that the quiz studio also uses.
 */
package com.garrenex.printer.printables

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.model.QuizPaperLayout
import com.garrenex.printer.model.QuizQuestion
import com.garrenex.printer.model.QuizQuestionType
import com.garrenex.printer.model.QuizRegion
import com.garrenex.printer.model.QuizStandardLevel
import com.garrenex.printer.view.StudioBaseChipView
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppBaseActivity
import unnamed.BackPressHandler
import unnamed.MultiTextWatcher
import unnamed.PositionClickListener
import unnamed.QuizCreateClickListener
import unnamed.QuizImportExportHelper

/**
 * Quiz maker, four steps: subject and question type; region and school level; number of
 * questions, column layout and own questions (paste, import, CSV template); exam header. The last
 * "Next" (QuizCreateClickListener 6) opens ActivityQuizStudio with the QuizConfig.
 */
class ActivityQuizCreate : AppBaseActivity() {

    /**
     * Assigned first in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    /**
     * 1-based and matches showStep's argument, so 1 to 4 for the four panels.
     */
    @JvmField
    var currentStep = 1

    /**
     * Must be one of the topic labels listed in onCreate: otherwise indexOf gives -1 and no
     * subject chip starts highlighted.
     */
    @JvmField
    var subject = "All"

    /** The curriculum region (its display name leads the generated title). */
    @JvmField
    var difficulty = QuizRegion.NORTH_AMERICA

    /**
     * The ordinal of this value picks the highlighted level chip, so chip order follows the enum's
     * declaration order.
     */
    @JvmField
    var gradeLevel = QuizStandardLevel.MIDDLE

    @JvmField
    var quizType = QuizQuestionType.MCQ

    /**
     * Only DOUBLE_COLUMN reads as double in the summary; any other value is shown as single
     * column.
     */
    @JvmField
    var paperLayout = QuizPaperLayout.SINGLE_COLUMN

    /**
     * Starts at 10; an import clamps it to the range 5 to 30.
     */
    @JvmField
    var questionCount = 10

    /** Own questions from pasted text or an imported file; empty means questions from the bank. */
    @JvmField
    val questions = ArrayList<QuizQuestion>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. A null uri means the picker was cancelled, and nothing
     * changes.
     */
    @JvmField
    val importFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            lifecycleScope.launch {
                // Parsing runs on the IO dispatcher, and the result is applied back on the
                // lifecycle scope's main thread. The coroutine is cancelled if the activity is
                // destroyed first.
                val parsed = withContext(Dispatchers.IO) { QuizImportExportHelper.importQuestions(this@ActivityQuizCreate, uri) }
                // An empty result leaves any previously loaded questions in place.
                if (parsed.isEmpty()) {
                    Toast.makeText(this@ActivityQuizCreate, R.string.msg_no_questions_found, Toast.LENGTH_SHORT).show()
                } else {
                    questions.clear()
                    questions.addAll(parsed)
                    // For example, 3 parsed questions set the count to 5, 42 set it to 30 and 12
                    // keep 12; the list itself is not trimmed.
                    questionCount = parsed.size.coerceIn(5, 30)
                    // Shows the new count and updates the banner and the summary in one call.
                    refreshQuestions()
                    Toast.makeText(this@ActivityQuizCreate, getString(R.string.msg_parsed_questions, parsed.size), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before the wiring below, because every following line reads its
        // views.
        binding = Binding(layoutInflater.inflate(R.layout.activity_quiz_create, null, false))
        setContentView(binding.root)

        // Each button gets the same listener class with its own code, 0 to 10, each used once; the
        // code is the only thing that tells the buttons apart.
        binding.ivBack.setOnClickListener(QuizCreateClickListener(this, 0))
        binding.singleColumnChip.setOnClickListener(QuizCreateClickListener(this, 1))
        binding.doubleColumnChip.setOnClickListener(QuizCreateClickListener(this, 2))
        binding.btnCountMinus.setOnClickListener(QuizCreateClickListener(this, 3))
        binding.btnCountPlus.setOnClickListener(QuizCreateClickListener(this, 4))
        binding.btnPrevious.setOnClickListener(QuizCreateClickListener(this, 5))
        binding.btnNext.setOnClickListener(QuizCreateClickListener(this, 6))
        binding.btnPasteText.setOnClickListener(QuizCreateClickListener(this, 7))
        binding.btnImportFile.setOnClickListener(QuizCreateClickListener(this, 8))
        binding.btnSampleTemplate.setOnClickListener(QuizCreateClickListener(this, 9))
        binding.btnResetQuestions.setOnClickListener(QuizCreateClickListener(this, 10))
        binding.titleInput.addTextChangedListener(MultiTextWatcher(8, this))
        // Each preset view is paired with its count, and that count is handed to its listener.
        for ((view, count) in listOf(binding.preset10 to 10, binding.preset20 to 20, binding.preset30 to 30)) {
            view.setOnClickListener(PositionClickListener(this, count, 0))
        }
        binding.singleColumnChip.setChipText(getString(R.string.quiz_single_column))
        binding.doubleColumnChip.setChipText(getString(R.string.quiz_double_column))
        // These flags match paperLayout's SINGLE_COLUMN default; if that default changes, these
        // two flags must change with it.
        binding.singleColumnChip.setSelectedChip(true)
        binding.doubleColumnChip.setSelectedChip(false)
        binding.questionCountText.text = questionCount.toString()

        // The topic labels are also the stored subject values, so a chip index maps straight back
        // through topics[it].
        val topics = listOf("All", "General Knowledge", "Science", "Mathematics", "History", "Geography", "Literature", "Technology")
        buildChips(binding.subjectChips, topics, topics.indexOf(subject)) { subject = topics[it] }
        val types = QuizQuestionType.values()
        // Enum rows start from the current value's ordinal, so chip position i always corresponds
        // to values()[i].
        buildChips(binding.typeChips, types.map { it.displayName }, quizType.ordinal) { quizType = types[it] }
        val regions = QuizRegion.values()
        buildChips(binding.regionChips, regions.map { it.displayName }, difficulty.ordinal) { difficulty = regions[it] }
        val levels = QuizStandardLevel.values()
        buildChips(binding.levelChips, levels.map { it.displayName }, gradeLevel.ordinal) { gradeLevel = levels[it] }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(12, this))
        // Runs before the first panel is shown, so the counter, the hidden banner and the summary
        // already reflect the defaults.
        refreshQuestions()
        showStep(1)
    }

    /** Shows one of the four steps; the last one turns "Next" into "Create quiz". */
    fun showStep(step: Int) {
        // For example, step 2 shows only step2, labels it 2 of 4, keeps "Next" and shows Previous.
        // Step 1 makes Previous INVISIBLE rather than GONE, so the button still takes its space. A
        // step outside 1 to 4 hides every panel.
        currentStep = step
        val steps = listOf(binding.step1, binding.step2, binding.step3, binding.step4)
        steps.forEachIndexed { index, view -> view.visibility = if (index + 1 == step) View.VISIBLE else View.GONE }
        binding.stepLabel.text = getString(R.string.format_quiz_step, step, steps.size)
        binding.btnNext.setText(if (step == steps.size) R.string.btn_create_quiz else R.string.btn_next)
        binding.btnPrevious.visibility = if (step > 1) View.VISIBLE else View.INVISIBLE
        // Subject, type, region and level chip taps don't call onInputChanged, so the summary is
        // refreshed whenever the last step is reached.
        if (step == steps.size) onInputChanged()
    }

    fun onPaperLayoutChanged() {
        onInputChanged()
    }

    fun onQuestionCountChanged() {
        onInputChanged()
    }

    /** Keeps the summary of the last step in line with the choices. */
    fun onInputChanged() {
        val layout = getString(if (paperLayout == QuizPaperLayout.DOUBLE_COLUMN) R.string.quiz_double_column else R.string.quiz_single_column)
        // The summary format takes the count, the question type's display name and the layout
        // label, in that order.
        binding.summaryText.text = getString(R.string.format_quiz_summary, questionCount, quizType.displayName, layout)
    }

    /** Shows how many own questions are loaded (the banner hides when there are none). */
    fun refreshQuestions() {
        // Writing the count here lets the clamped value from an import reach the counter view.
        binding.questionCountText.text = questionCount.toString()
        // The banner is GONE when the list is empty, but its text is still rewritten on every
        // call.
        binding.parsedInfoGroup.visibility = if (questions.isEmpty()) View.GONE else View.VISIBLE
        binding.parsedInfoText.text = getString(R.string.msg_parsed_questions, questions.size)
        onInputChanged()
    }

    /** Views of activity_quiz_create. */
    class Binding(@JvmField val root: View) {
        @JvmField val ivBack: ImageView = root.findViewById(R.id.ivBack)
        @JvmField val stepLabel: TextView = root.findViewById(R.id.tvStepLabel)
        /**
         * showStep depends on these four panels staying in the order step1 to step4.
         */
        @JvmField val step1: View = root.findViewById(R.id.llStepSubject)
        @JvmField val step2: View = root.findViewById(R.id.llStepAudience)
        @JvmField val step3: View = root.findViewById(R.id.llStepQuestions)
        @JvmField val step4: View = root.findViewById(R.id.llStepHeader)
        @JvmField val subjectChips: LinearLayout = root.findViewById(R.id.llSubjectChips)
        @JvmField val typeChips: LinearLayout = root.findViewById(R.id.llTypeChips)
        @JvmField val regionChips: LinearLayout = root.findViewById(R.id.llRegionChips)
        @JvmField val levelChips: LinearLayout = root.findViewById(R.id.llLevelChips)
        @JvmField val btnCountMinus: View = root.findViewById(R.id.btnCountMinus)
        @JvmField val btnCountPlus: View = root.findViewById(R.id.btnCountPlus)
        @JvmField val questionCountText: TextView = root.findViewById(R.id.tvQuestionCount)
        @JvmField val preset10: View = root.findViewById(R.id.tvPreset10)
        @JvmField val preset20: View = root.findViewById(R.id.tvPreset20)
        @JvmField val preset30: View = root.findViewById(R.id.tvPreset30)
        @JvmField val singleColumnChip: StudioBaseChipView = root.findViewById(R.id.chipSingleColumn)
        @JvmField val doubleColumnChip: StudioBaseChipView = root.findViewById(R.id.chipDoubleColumn)
        @JvmField val btnPasteText: View = root.findViewById(R.id.btnPasteText)
        @JvmField val btnImportFile: View = root.findViewById(R.id.btnImportFile)
        @JvmField val btnSampleTemplate: View = root.findViewById(R.id.btnSampleTemplate)
        @JvmField val parsedInfoGroup: View = root.findViewById(R.id.llParsedInfo)
        @JvmField val parsedInfoText: TextView = root.findViewById(R.id.tvParsedInfo)
        @JvmField val btnResetQuestions: View = root.findViewById(R.id.btnResetQuestions)
        @JvmField val titleInput: EditText = root.findViewById(R.id.etQuizTitle)
        @JvmField val institutionInput: EditText = root.findViewById(R.id.etInstitution)
        @JvmField val subjectInput: EditText = root.findViewById(R.id.etSubject)
        @JvmField val durationInput: EditText = root.findViewById(R.id.etDuration)
        @JvmField val totalMarksInput: EditText = root.findViewById(R.id.etTotalMarks)
        @JvmField val answerKeySwitch: SwitchCompat = root.findViewById(R.id.swAnswerKey)
        @JvmField val summaryText: TextView = root.findViewById(R.id.tvQuizSummary)
        @JvmField val btnPrevious: TextView = root.findViewById(R.id.btnPrevious)
        @JvmField val btnNext: TextView = root.findViewById(R.id.btnNext)
    }
}

/**
 * Fills a row with text chips, the selected one highlighted; a tap selects a chip and hands its
 * index on (the quiz maker's and the quiz studio's choice rows).
 */
internal fun buildChips(container: LinearLayout, labels: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    val context = container.context
    // Existing children are removed first, so calling this again for the same row rebuilds it
    // instead of appending to it.
    container.removeAllViews()
    // Padding and margin are given in dp and converted with the screen density; at density 2.0, 14
    // dp becomes 28 px and 8 dp becomes 16 px.
    val density = context.resources.displayMetrics.density
    labels.forEachIndexed { index, label ->
        val chip = TextView(context)
        chip.text = label
        chip.setPadding((14 * density).toInt(), (8 * density).toInt(), (14 * density).toInt(), (8 * density).toInt())
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.marginEnd = (8 * density).toInt()
        chip.layoutParams = params
        // onSelect runs before restyling and receives the position in labels, so each caller
        // indexes its own source list with it.
        chip.setOnClickListener {
            onSelect(index)
            styleChips(container, index)
        }
        container.addView(chip)
    }
    // A selected index outside the labels, such as -1 from indexOf, leaves every chip unselected
    // instead of failing.
    styleChips(container, selected)
}

/**
 * Expects every child of the container to be a TextView; any other child makes the cast throw
 * ClassCastException.
 */
private fun styleChips(container: LinearLayout, selected: Int) {
    for (i in 0 until container.childCount) {
        val chip = container.getChildAt(i) as TextView
        chip.setBackgroundResource(if (i == selected) R.drawable.bg_chip_selected else R.drawable.bg_chip_unselected)
        chip.setTextColor(if (i == selected) Color.WHITE else container.context.getColor(R.color.textSubColor))
    }
}
