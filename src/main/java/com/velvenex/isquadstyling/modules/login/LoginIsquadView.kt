/*
 * Login form view with user and password fields, optional sport and role spinners, a logo and an
 * entrar button, configured from XML attributes or from constructor arguments that override them.
 * Construction reads the attributes, applies them through initView and starts two requests on the
 * shared RestRepository: a successful sport list fills the sport spinner and wires the button
 * through initListeners, and a successful role list fills the role spinner. A click reads the
 * selected sport and role and the typed text and hands them to the completion callback, while a
 * failed request calls the matching error callback if one is set. Callbacks come from the second
 * constructor or from onClickEnviar and the onError methods.
 */
package com.velvenex.isquadstyling.modules.login

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.velvenex.isquadstyling.R
import com.velvenex.isquadstyling.databinding.ViewLoginIsquadBinding
import com.velvenex.isquadstyling.entities.Rol
import com.velvenex.isquadstyling.entities.ispot.ClienteRRHH
import com.velvenex.isquadstyling.helpers.rest.RestApiCallback
import com.velvenex.isquadstyling.helpers.rest.RestRepository
import com.velvenex.isquadstyling.modules.login.spinner.RoleSpinnerAdapter
import com.velvenex.isquadstyling.modules.login.spinner.SportSpinnerAdapter

class LoginIsquadView : ConstraintLayout {
    private var sportSpinnerAdapter: SportSpinnerAdapter? = null
    private var roleSpinnerAdapter: RoleSpinnerAdapter? = null
    private var clientesRRHH: MutableList<ClienteRRHH> = mutableListOf()
    private var roles: MutableList<Rol> = mutableListOf()

    private lateinit var binding: ViewLoginIsquadBinding

    private var isSport: Boolean = true
    private var isRole: Boolean = true
    private lateinit var userPlaceholder: String
    private lateinit var buttonText: String
    /**
     * Passed to Color.parseColor in initView, so it must be a color string such as "#RRGGBB"; an
     * unparseable value throws IllegalArgumentException.
     */
    private lateinit var colorCardView: String
    private var logoImage: Int? = null

    /**
     * Receives the selected ClienteRRHH, the selected Rol id, the user text and the password text
     * when the entrar button is clicked.
     */
    private var completionEnviar: ((sport: ClienteRRHH, rol: String, user: String, pass: String) -> Unit)? = null

    private var showSportErrorDialog: (() -> Unit)? = null

    private var showRolErrorDialog: (() -> Unit)? = null

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = ViewLoginIsquadBinding.inflate(LayoutInflater.from(context), this, true)

        this.isSport = true
        this.isRole = true
        val styledAttr =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LoginIsquadView,
                0, 0
            )

        // The finally block recycles the attributes even when a read, initView or a request start
        // throws.
        try {
            this.isSport = styledAttr.getBoolean(R.styleable.LoginIsquadView_isSport, true)
            this.isRole = styledAttr.getBoolean(R.styleable.LoginIsquadView_isRole, true)
            this.userPlaceholder = styledAttr.getString(R.styleable.LoginIsquadView_userPlaceholder) ?: context.getString(R.string.user_placeholder)
            this.buttonText = styledAttr.getString(R.styleable.LoginIsquadView_buttonText) ?: context.getString(R.string.entrar)
            this.colorCardView = styledAttr.getString(R.styleable.LoginIsquadView_colorCardView) ?: context.getString(R.string.entrar_button_bg)
            this.logoImage = styledAttr.getResourceId(R.styleable.LoginIsquadView_logoImage, R.drawable.velvenex_logo_white)
            initView()

            // Both requests start during construction; their callbacks read the error handler
            // fields only when a result arrives, so handlers set after this point still apply.
            buscarDeportes()
            buscarRoles()

        } finally {
            styledAttr.recycle()
        }
    }

    /**
     * Delegates to the attribute constructor first, so attribute values, a first initView and both
     * requests all happen before these arguments are stored; isRole defaults to false here but to
     * true from attributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        isSport: Boolean,
        isRole: Boolean = false,
        userPlaceholder: String,
        buttonText: String,
        colorCardView: String,
        logoImage: Int?,
        completionEnviar: ((sport: ClienteRRHH, rol: String, user: String, pass: String) -> Unit)? = null,
        showSportErrorDialog: (() -> Unit)? = null,
        showRolErrorDialog: (() -> Unit)? = null
    ) : this(
        context,
        attrs
    ) {
        this.isSport = isSport
        this.isRole = isRole
        this.userPlaceholder = userPlaceholder
        this.buttonText = buttonText
        this.colorCardView = colorCardView
        this.logoImage = logoImage
        this.completionEnviar = completionEnviar
        this.showSportErrorDialog = showSportErrorDialog
        this.showRolErrorDialog = showRolErrorDialog
        // Apply the values given here over the ones read from the attributes
        initView()
    }

    private fun initView() {
        binding.userEditText.hint = userPlaceholder
        binding.entrarTextView.text = buttonText
        binding.entrarCardView.setCardBackgroundColor(Color.parseColor(colorCardView))

        if (isRole) {
            binding.roleSpinner.visibility = View.VISIBLE
            binding.roleTextView.visibility = View.VISIBLE
        } else {
            binding.roleSpinner.visibility = View.GONE
            binding.roleTextView.visibility = View.GONE
        }

        if (isSport) {
            binding.sportSpinner.visibility = View.VISIBLE
            binding.sportTextView.visibility = View.VISIBLE
        } else {
            binding.sportSpinner.visibility = View.GONE
            binding.sportTextView.visibility = View.GONE
        }

        // logoImage is a drawable resource id; the attribute default is velvenex_logo_white.
        Glide.with(context).load(logoImage).into(binding.logoImageView)
    }

    /**
     * Prefills both text fields only; it sets no listener and starts no request.
     */
    fun setUserDebug(user: String, pass: String) {
        binding.userEditText.setText(user)
        binding.passwordEditText.setText(pass)
    }

    fun buscarDeportes() {
        RestRepository.instance.clientesRRHH(object : RestApiCallback<MutableList<ClienteRRHH>> {
            override fun onSuccess(response: MutableList<ClienteRRHH>) {
                // Until the first successful sport list, initListeners has not run, so the entrar
                // button has no click listener from this view.
                clientesRRHH = response
                initListeners()
            }

            override fun onFailure(throwable: Throwable?) {
                showSportErrorDialog?.invoke()
            }
        })
    }

    fun buscarRoles() {
        RestRepository.instance.rolesFairPlay(object : RestApiCallback<MutableList<Rol>> {
            override fun onSuccess(response: MutableList<Rol>) {
                roles = response
                // The adapter is built once and then reused with the new list on later calls.
                if (roleSpinnerAdapter == null) {
                    roleSpinnerAdapter = RoleSpinnerAdapter(roles)
                } else {
                    roleSpinnerAdapter?.setList(roles)
                }

                binding.roleSpinner.adapter = roleSpinnerAdapter
            }

            override fun onFailure(throwable: Throwable?) {
                showRolErrorDialog?.invoke()
            }
        })
    }

    fun initListeners() {
        binding.entrarTextView.setOnClickListener {
            completionEnviar?.let {
                // The cast needs a selected sport: with an empty sport list selectedItem is null
                // and the cast throws.
                val sport: ClienteRRHH = binding.sportSpinner.selectedItem as ClienteRRHH
                // The safe cast gives null when no Rol is selected, and then the click passes
                // nothing to the completion.
                val rolId: String? = (binding.roleSpinner.selectedItem as? Rol)?.id

                val user: String = binding.userEditText.text.toString()
                val pass: String = binding.passwordEditText.text.toString()

                if (rolId != null) {
                    it(sport, rolId, user, pass)
                }
            }
        }

        // Repeated successful sport requests reuse the adapter and replace its list instead of
        // creating a new one.
        if (sportSpinnerAdapter != null) {
            sportSpinnerAdapter?.setList(clientesRRHH)
        } else {
            sportSpinnerAdapter = SportSpinnerAdapter(clientesRRHH)
        }

        binding.sportSpinner.adapter = sportSpinnerAdapter
    }

    /**
     * Replaces any handler set earlier, including one from the constructor; passing null makes
     * clicks do nothing.
     */
    fun onClickEnviar(completionEnviar: ((sport: ClienteRRHH, rol: String, user: String, pass: String) -> Unit)? = null) {
        this.completionEnviar = completionEnviar
    }

    fun onErrorSportSpinner(showSportErrorDialog: (() -> Unit)? = null) {
        this.showSportErrorDialog = showSportErrorDialog
    }

    fun onErrorRolSpinner(showRolErrorDialog: (() -> Unit)? = null) {
        this.showRolErrorDialog = showRolErrorDialog
    }
}
