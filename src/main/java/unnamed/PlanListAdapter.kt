/*
 * Shows purchasable plans as selectable cards in a RecyclerView and reports the chosen plan to a
 * listener. Each card's badge, price, radio icon and colours follow from two states. The first is
 * whether the plan is the user's active plan, decided by the activity's premium status and active
 * plan id or by the stored purchased ids. The second is whether the item is selected. Replacing
 * the items or the purchased ids, or picking a plan, rebinds every row and calls selectPlanById,
 * which passes the listener a copy of the plan with activated set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.premium.ProductItem
import com.garrenex.printer.premium.getActivePlanId
import com.garrenex.printer.premium.isPremiumUser

class PlanListAdapter(
    private val activity: ActivityPremium,
    private val selectListener: (ProductItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the looked-up views; the adapter argument is not stored.
     */
    class ProductViewHolder(adapter: PlanListAdapter, val binding: PlanItemBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<ProductItem>()
    /**
     * Ids from the last setPurchasedIds call, matched against basePlanId and, for the weekly plan,
     * productId.
     */
    private val purchasedIds = ArrayList<String>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionHolderHolder: Int) {
        // onCreateViewHolder only ever returns ProductViewHolder, so this cast holds.
        val viewHolder = holder as ProductViewHolder
        val item = items[positionHolderHolder]
        // -1: the holder is no longer bound to a position
        if (viewHolder.bindingAdapterPosition == -1) return

        val isCurrentActive = isActivePlan(item)
        // Converts the dp stroke widths and elevations below to pixels: 2.5 at density 3 gives
        // 7.5, truncated to a 7 px stroke.
        val density = activity.resources.displayMetrics.density
        val b = viewHolder.binding

        b.tvTitle.text = item.title

        // ── Badge ─────────────────────────────────────────────────────────
        if (isCurrentActive) {
            b.tvSaveBadge.visibility = View.VISIBLE
            b.tvSaveBadge.text = activity.getString(R.string.badge_active_plan)
            b.tvSaveBadge.setBackgroundResource(R.drawable.bg_badge_active_clean)
            b.tvSaveBadge.setTextColor(activity.getColor(R.color.premium_badge_active_text))
        } else {
            b.tvSaveBadge.visibility = View.GONE
        }

        // ── Price ─────────────────────────────────────────────────────────
        val isWeeklySubscription = item.basePlanId == "weeklypfa"
        
        // The second formatted price is preferred whenever it is non-empty.
        val priceText = if (item.formattedPrice2.isNotEmpty())
            item.formattedPrice2 else item.formattedPrice1

        // ".00" is removed as written and the period suffixes case-insensitively, so "$4.00/Month"
        // becomes "$4". "/weekly" goes before "/week" so that no stray "ly" is left.
        val formattedPrice = priceText
            .replace(".00", "")
            .replace("/year", "", true)
            .replace("/month", "", true)
            .replace("/weekly", "", true)
            .replace("/week", "", true)
            .trim()

        if (item.showFreeTrial || isWeeklySubscription) {
            b.tvPrice.visibility = View.GONE
        } else {
            b.tvPrice.visibility = View.VISIBLE
            // If stripping left nothing, the unmodified first price is shown.
            b.tvPrice.text = formattedPrice.ifEmpty { item.formattedPrice1 }
            b.tvPrice.setTextColor(activity.getColor(R.color.premium_text_sub))
        }
        b.tvSubTitle.text = item.subTitle

        // ── Custom Radio Check ────────────────────────────────────────────
        if (item.isSelected) {
            b.ivRadioCheck.setImageResource(R.drawable.ic_plan_check_selected)
            // Views are recycled, so the tint is cleared in both branches rather than left from an
            // earlier bind.
            b.ivRadioCheck.imageTintList = null
        } else {
            b.ivRadioCheck.setImageResource(R.drawable.ic_plan_check_unselected)
            b.ivRadioCheck.imageTintList = null
        }

        // ── Card appearance ───────────────────────────────────────────────
        when {
            // Active wins over selected, so an active plan that is also selected keeps the active
            // styling.
            isCurrentActive -> {
                b.card.setCardBackgroundColor(activity.getColor(R.color.premium_plan_active_bg))
                b.card.setStrokeColor(activity.getColor(R.color.premium_plan_active_stroke))
                b.card.strokeWidth = (2.5f * density).toInt()
                b.card.cardElevation = 3f * density
                b.tvTitle.setTextColor(activity.getColor(R.color.premium_plan_active_title))
            }
            item.isSelected -> {
                b.card.setCardBackgroundColor(activity.getColor(R.color.premium_plan_selected_bg))
                b.card.setStrokeColor(activity.getColor(R.color.premium_plan_selected_stroke))
                b.card.strokeWidth = (2f * density).toInt()
                b.card.cardElevation = 2f * density
                b.tvTitle.setTextColor(activity.getColor(R.color.premium_plan_selected_title))
            }
            else -> {
                b.card.setCardBackgroundColor(activity.getColor(R.color.premium_plan_unselected_bg))
                b.card.setStrokeColor(activity.getColor(R.color.premium_plan_unselected_stroke))
                b.card.strokeWidth = (1.5f * density).toInt()
                b.card.cardElevation = 0f
                b.tvTitle.setTextColor(activity.getColor(R.color.premium_plan_unselected_title))
            }
        }

        // Clicking reports the plan and rebinds, but changes no item's isSelected flag; only
        // selectPlan does that.
        b.card.setOnClickListener { selectPlanById(item.basePlanId) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_in_app_product, parent, false)
        // Each lookup first records its id in missingId, so the exception below names the first
        // required view that is absent.
        var missingId = R.id.ivRadioCheck
        val ivRadioCheck = ViewBindings.findChildViewById<View>(view, R.id.ivRadioCheck) as ImageView?
        if (ivRadioCheck != null) {
            // Throws ClassCastException if the layout root is not a MaterialCardView.
            val card = view as MaterialCardView
            missingId = R.id.tvPrice
            val tvPrice = ViewBindings.findChildViewById<View>(view, R.id.tvPrice) as TextView?
            if (tvPrice != null) {
                missingId = R.id.tvSaveBadge
                val tvSaveBadge = ViewBindings.findChildViewById<View>(view, R.id.tvSaveBadge) as TextView?
                if (tvSaveBadge != null) {
                    missingId = R.id.tv_sub_title
                    val tvSubTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_sub_title) as TextView?
                    if (tvSubTitle != null) {
                        missingId = R.id.tv_title
                        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?
                        if (tvTitle != null) {
                            val binding = PlanItemBinding()
                            binding.root = card
                            binding.ivRadioCheck = ivRadioCheck
                            binding.card = card
                            binding.tvPrice = tvPrice
                            binding.tvSaveBadge = tvSaveBadge
                            binding.tvSubTitle = tvSubTitle
                            binding.tvTitle = tvTitle
                            return ProductViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * A premium user with a tier such as "x" sees only the "x" plan as active, even if other ids
     * were purchased.
     */
    fun isActivePlan(item: ProductItem): Boolean {
        val currentTier = activity.getActivePlanId()
        val isUserPremium = activity.isPremiumUser()

        // A concrete tier of a premium user decides on its own
        if (isUserPremium) {
            // A null, empty or "pfa_subscription" tier falls through to the purchased-id check.
            if (!currentTier.isNullOrEmpty() && currentTier != "pfa_subscription") {
                return item.basePlanId == currentTier
            }
        }

        // Otherwise the plan counts as active when it was purchased
        val inPurchasedList = purchasedIds.contains(item.basePlanId) || (purchasedIds.contains(item.productId) && item.basePlanId == "weeklypfa")

        return inPurchasedList
    }

    fun selectPlan(item: ProductItem) {
        // Every item sharing the given basePlanId becomes selected and all others are cleared.
        items.forEach { it.isSelected = it.basePlanId == item.basePlanId }
        notifyDataSetChanged()
        selectPlanById(item.basePlanId)
    }

    fun setPurchasedIds(ids: List<String>) {
        // The new ids replace the old ones rather than being merged with them.
        purchasedIds.clear()
        purchasedIds.addAll(ids)
        notifyDataSetChanged()
        // The selection is reported again because its activated flag may have changed with the new
        // ids.
        val selected = items.find { it.isSelected }
        if (selected != null) {
            selectPlanById(selected.basePlanId)
        }
    }

    fun setItems(list: ArrayList<ProductItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        // Only the first selected item is reported; if none is selected, the listener is not
        // called.
        val selected = items.find { it.isSelected }
        if (selected != null) {
            selectPlanById(selected.basePlanId)
        }
    }

    fun selectPlanById(basePlanId: String) {
        // For an unknown id it returns without calling the listener or refreshing.
        val foundItem = items.find { item -> item.basePlanId == basePlanId } ?: return
        val isCurrentActive = isActivePlan(foundItem)
        // The listener receives a copy with activated set, while the item in the list keeps its
        // own value.
        val updatedItem = foundItem.copy(activated = isCurrentActive)
        selectListener.invoke(updatedItem)
        notifyDataSetChanged()
    }
}
