/*
 * Fills one team page of a pager with the team's competitions, desired date, stadium name and
 * picture, phone and kit colours, and sends stadium and phone taps to a listener. The team and
 * listener come from the constructor, or, when the system re-creates the page, from the arguments
 * and the parent fragment. The view binding exists only between onCreateView and onDestroyView,
 * and onResume calls setValues, so every view is filled again each time the page resumes. Before a
 * stadium tap reaches the listener, the image and name views get transition names and this
 * fragment gets a fade exit transition.
 */
package com.velvenex.isquad.modules.fragment.team.viewpagerfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentTeamInfoBinding
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.helpers.interfaces.TeamInfoFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.RestRepository

/**
 * Both parameters default to null, so the class also has a no-argument constructor; when it is
 * built that way, team and listener use the arguments and the parent fragment instead of the
 * parameters.
 */
class TeamInfoFragment(
    team: Team? = null,
    listener: TeamInfoFragmentInteractionListener? = null
): Fragment() {
    /** Kept in the arguments, so a page that the system re-creates has its team again. */
    init { team?.let { arguments = bundleOf("team" to it) } }
    /**
     * Read lazily on first use, normally in setValues; it throws if the fragment has no arguments
     * or no team under the key, so a page made without a team fails when it first resumes.
     */
    val team: Team by lazy { requireArguments().getParcelable<Team>("team")!! }
    /** The parent team screen when the system re-creates the page. */
    val listener by lazy { listener ?: parentFragment as TeamInfoFragmentInteractionListener }

    /**
     * Nullable backing field that holds the inflated views; it is set in onCreateView and cleared
     * when the view goes.
     */
    private var _binding: FragmentTeamInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so view access is
     * only valid while the binding is set.
     */
    private val binding get() = _binding!!
    /**
     * Assigned on every setValues call, so it is initialised once the page has resumed at least
     * once.
     */
    private lateinit var currentSeasonId: String

    /**
     * Ciclo de vida
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's root is added to the container by the
        // fragment machinery, not here.
        _binding = FragmentTeamInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can stay alive after its view is destroyed, so the reference is dropped
        // here to let the old views be released.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The values are refreshed on every resume rather than once in onCreateView, so returning
        // to this page redraws it from the current team.
        setValues()
    }

    /**
     * UI y lógica
     */

    private fun setValues() {
        // Uses the active season id first and the current season's identifier second; when both
        // are null an empty string is stored, so the lateinit property is always set after this
        // line.
        currentSeasonId = RestRepository.getInstance().activeSeasonId() ?:
                            RestRepository.getInstance().currentSeason()?.identifier ?: ""

        with(binding) {
            /**
             * Competición actual
             */
            currentCompetitionsTextView.text = team.competitiNames()

            /**
             * Fecha deseada
             */
            desiredMatchsTextView.text = team.desiredDate()

            /**
             * Estadio
             */
            stadiumTextView.text = team.stadiumName() ?: getString(R.string.unknown_stadium_name)
            // The same drawable serves as placeholder and error image, so a slow or failed load
            // looks like a team with no stadium picture.
            val options: RequestOptions = RequestOptions()
                .error(R.drawable.stadium_match_background) //imagen que se muestra si hay un error
                .placeholder(R.drawable.stadium_match_background) //imagen que se muestra mientras carga

            // The null-safe call with == true makes a null image count as false; only values
            // starting with "http" go to Glide, so a value beginning "https" also loads remotely,
            // and anything else shows the local stadium drawable.
            if(team.stadiumImage?.startsWith("http") == true)
                Glide.with(root.context).load(team.stadiumImage).apply(options).into(stadiumImageView)
            else
                Glide.with(root.context).load(R.drawable.stadium_match_background).into(stadiumImageView)

            // The whole bottom container is the tap target, not just the image or the name.
            stadiumBottomContainerView.setOnClickListener {
                // The names are given only at tap time and just before the listener call, so the
                // views passed to the listener already carry them.
                ViewCompat.setTransitionName(
                    stadiumImageView,
                    "stadiumImageView"
                )
                ViewCompat.setTransitionName(
                    stadiumTextView,
                    "stadiumTextView"
                )
                // Set on this fragment before the listener runs, so the fade applies when the
                // listener moves away from this page.
                exitTransition = Fade()
                listener.stadiumPicked(
                    stadiumImageView,
                    stadiumTextView,
                    team = team
                )
            }

            // A null or empty phone shows the placeholder text instead.
            phoneTextView.text =
                if (team.phone.isNullOrEmpty())
                    root.context.getString(R.string.phone_unknown)
                else
                    team.phone

            phoneCardView.setOnClickListener {
                // The raw team phone is passed, so the listener can still receive null or an empty
                // string even though the card shows placeholder text.
                listener.phonePressed(phone = team.phone)
            }

            /**
             * Colores equipación
             */

            socks1ImageView.drawable.mutate()
            // Drawables inflated from the same resource share state, so each is mutated before
            // tinting; without this, tinting one icon could recolour other views that use the same
            // drawable.
            pants1ImageView.drawable.mutate()
            shirt1ImageView.drawable.mutate()
            val socksColors = team.socksColors()
            // A tint is applied only for exactly one colour; with no colours, a null list, or two
            // or more colours the icon keeps its current look.
            if (socksColors != null && socksColors.size == 1) {
                DrawableCompat.setTint(
                    socks1ImageView.drawable,
                    socksColors[0]
                )
            }

            val pantsColors = team.pantsColors()
            if (pantsColors != null && pantsColors.size == 1) {
                DrawableCompat.setTint(
                    pants1ImageView.drawable,
                    pantsColors[0]
                )
            }

            // Lower-cased so the type matches the lowercase labels in the when below whatever its
            // case; the default locale is used for the conversion.
            val unformattedShirtType = team.unformattedShirtType?.toLowerCase()
            // A null or empty type picks the shape from the colour count: one colour gives a plain
            // full shirt, two give vertical halves, and any other count leaves both shirt images
            // unchanged.
            if (unformattedShirtType == null || unformattedShirtType.isEmpty()) {
                /* Sin tipo de camiseta: color liso o dos colores verticales
                 * según el número de colores
                 */
                val shirtColors = team.shirtColors()
                if (shirtColors != null) {
                    if (shirtColors.size == 1) {
                        DrawableCompat.setTint(
                            shirt1ImageView.drawable,
                            shirtColors[0]
                        )
                        // The new image is a fresh drawable, so it is mutated again before its
                        // tint; the mutate on the old shirt2 drawable does not carry over.
                        shirt2ImageView.setImageResource(R.drawable.football_shirt_full)
                        DrawableCompat.setTint(
                            shirt2ImageView.drawable.mutate(),
                            shirtColors[0]
                        )
                    }
                    else if (shirtColors.size == 2) {
                        DrawableCompat.setTint(
                            shirt1ImageView.drawable,
                            shirtColors[0]
                        )
                        // With colours [A, B], shirt1 is tinted A and shirt2 shows the
                        // vertical-halves drawable tinted B.
                        shirt2ImageView.setImageResource(R.drawable.football_shirt_two_vertical_colours)
                        DrawableCompat.setTint(
                            shirt2ImageView.drawable.mutate(),
                            shirtColors[1]
                        )
                    }
                }
            } else {
                val shirtColors = team.shirtColors()

                // An empty or null colour list skips every pattern, so the shirt keeps what the
                // layout or an earlier resume set.
                if (shirtColors != null && shirtColors.isNotEmpty()) {
                    when (unformattedShirtType) {
                        "dos colores horizontales" -> {
                            // Each named pattern needs exactly two colours; with one or three
                            // colours this branch does nothing, not even a fallback to a plain
                            // shirt.
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                // Each pattern branch follows the same steps: the first colour
                                // tints shirt1, and shirt2 receives that pattern's drawable tinted
                                // with the second colour.
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_two_horizontal_colours)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "dos colores verticales" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_two_vertical_colours)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "dos colores en diagonal" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                // Diagonal halves use the same two-colour split as the horizontal
                                // and vertical cases above.
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_two_diagonal_colours)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "rayas verticales" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_vertical_lines)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "rayas horizontales" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                // Differs from the single-stripe branch below only in the
                                // drawable, with several lines here and one there.
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_horizontal_lines)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "franja horizontal" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_horizontal_line)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "franja diagonal" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_diagonal_line)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "arlequinada" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                // The harlequin pattern uses the same first-colour base and
                                // second-colour overlay as the other patterns.
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_arlequin)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        "dos colores (cuadrados)" -> {
                            if (shirtColors.size == 2) {
                                DrawableCompat.setTint(
                                    shirt1ImageView.drawable,
                                    shirtColors[0]
                                )
                                shirt2ImageView.setImageResource(R.drawable.football_shirt_squares)
                                DrawableCompat.setTint(
                                    shirt2ImageView.drawable.mutate(),
                                    shirtColors[1]
                                )
                            }
                        }
                        else -> {
                            // A type that matches no label falls back to a plain full shirt in the
                            // first colour, whatever the number of colours; for example, an
                            // unknown type with colours [A, B] gives an all-A shirt.
                            DrawableCompat.setTint(
                                shirt1ImageView.drawable,
                                shirtColors[0]
                            )
                            shirt2ImageView.setImageResource(R.drawable.football_shirt_full)
                            DrawableCompat.setTint(
                                shirt2ImageView.drawable.mutate(),
                                shirtColors[0]
                            )
                        }
                    }
                }
            }
        }

    }
}
