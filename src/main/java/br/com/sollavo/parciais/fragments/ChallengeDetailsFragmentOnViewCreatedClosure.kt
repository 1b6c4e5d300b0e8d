/*
 * Click listener for one round button: when the button is enabled, its index in the fragment's
 * roundButtons becomes the selected round and the screen is redrawn; disabled taps do nothing.
 */
package br.com.sollavo.parciais.fragments

import android.view.View

import br.com.sollavo.parciais.views.ChallengeRoundButton

class ChallengeDetailsFragmentOnViewCreatedClosure internal constructor(private val button: ChallengeRoundButton, private val fragment: ChallengeDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (button.state == ChallengeRoundButton.State.enabled) {
            fragment.currentSelectedRoundIndex = fragment.roundButtons.indexOf(button)
            fragment.fillScreen()
        }
    }
}
