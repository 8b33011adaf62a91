package com.velvenex.isquadstyling.modules.loginsimple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvenex.isquadstyling.databinding.LoginViewSimpleBinding

/**
 * User and password form with an enter button and a link to register.
 */
class LoginView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: LoginViewSimpleBinding =
        LoginViewSimpleBinding.inflate(LayoutInflater.from(context), this, true)

    val userValue: String
        get() = binding.usuarioEditText.text.toString()

    val passwordValue: String
        get() = binding.passwordEditText.text.toString()

    /**
     * The enter card and its text both run action.
     */
    fun setOnClickButtonAcceder(action: () -> Unit) {
        binding.loginCardView.setOnClickListener { action() }
        binding.buttonTexView.setOnClickListener { action() }
    }

    fun setOnClickRegisterTextView(action: () -> Unit) {
        binding.registroCardView.setOnClickListener { action() }
        binding.registerTexView.setOnClickListener { action() }
    }
}
