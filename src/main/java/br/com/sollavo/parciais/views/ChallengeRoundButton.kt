/*
 * A card-style button with three looks (disabled, enabled, selected), built from an optional title
 * and two optional image resources. `initialize` reads `text`, `src` and `srcSelected` from the
 * view's XML attributes and puts them into the title and image views once. It then assigns
 * `state`, whose setter does all later restyling. Each assignment to `state` first hides both
 * images and then shows the image view that state uses. Assigning the fields later changes only
 * which views are shown; the shown text and images stay as `initialize` set them.
 */
package br.com.sollavo.parciais.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.databinding.PartialChallengeRoundButtonBinding

class ChallengeRoundButton : RelativeLayout {

    enum class State {
        disabled,
        enabled,
        selected
    }

    lateinit var binding: PartialChallengeRoundButtonBinding

    /**
     * Drawable resource id; 0 means no image, and `hasImage` tests that.
     */
    var src: Int = 0
    var srcSelected: Int = 0
    var text: String? = null

    /**
     * The setter runs on every assignment, even to the same value, so the views can be refreshed
     * by assigning the current state again.
     */
    var state: State = State.enabled
        set(value) {
            field = value

            // Title visibility depends only on `text`, so an empty or null title stays hidden in
            // every state.
            binding.tvTitle.visibility = if (hasText()) View.VISIBLE else View.GONE
            // Both image views are hidden first, so a button with `src` of 0 shows no image in any
            // state.
            binding.imageView.visibility = View.GONE
            binding.ivSelected.visibility = View.GONE

            when (state) {
                State.disabled -> {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_text_color
                        )
                    )
                    binding.cardContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.defaultItemBg
                        )
                    )

                    if (hasImage()) {
                        // Disabled keeps the normal image but draws it at 20% opacity; enabled
                        // sets it back to 1 because the alpha carries over.
                        binding.imageView.alpha = 0.2f
                        binding.imageView.visibility = View.VISIBLE
                        binding.ivSelected.visibility = View.GONE
                    }
                }

                State.enabled -> {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.main_text_color
                        )
                    )
                    binding.cardContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.defaultItemBg
                        )
                    )

                    if (hasImage()) {
                        binding.imageView.alpha = 1f
                        binding.imageView.visibility = View.VISIBLE
                        binding.ivSelected.visibility = View.GONE
                    }
                }

                State.selected -> {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    binding.cardContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.challengeRoundSelectedBg
                        )
                    )

                    // Selected swaps to `ivSelected`, which shows `srcSelected` when it was given
                    // and `src` otherwise, as `initialize` set it up.
                    if (hasImage()) {
                        binding.imageView.visibility = View.GONE
                        binding.ivSelected.visibility = View.VISIBLE
                    }
                }
            }
        }

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(attrs)
    }

    private fun hasText() : Boolean {
        // Null and "" both count as no text.
        return text?.isNotEmpty() == true
    }

    private fun hasImage() : Boolean {
        return src != 0
    }

    private fun initialize(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PartialChallengeRoundButtonBinding.inflate(inflater, this, true)

        // The attributes are looked up by bare name with a null namespace; a missing resource
        // attribute gives 0, and a null `attrs` also gives 0.
        text = attrs?.getAttributeValue(null, "text")
        src = attrs?.getAttributeResourceValue(null, "src", 0) ?: 0
        srcSelected = attrs?.getAttributeResourceValue(null, "srcSelected", 0) ?: 0

        binding.tvTitle.visibility = View.GONE
        binding.imageView.visibility = View.GONE

        if (hasText()) {
            binding.tvTitle.text = text
        }

        if (src != 0) {
            binding.imageView.setImageResource(src)
            // `ivSelected` gets `src` first as a fallback, and the next block replaces it when
            // `srcSelected` is given.
            binding.ivSelected.setImageResource(src)
        }

        if (srcSelected != 0) {
            binding.ivSelected.setImageResource(srcSelected)
        }

        // This assignment goes through the setter and applies the enabled colours and
        // visibilities, replacing the GONE states set just above.
        state = State.enabled
    }
}
