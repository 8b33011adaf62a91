/*
 * Builds the button list for a sport and applies a stored on/off vector and order to it. typesList
 * starts from listOfButtons. When both stored strings have the same number of entries, it returns
 * the buttons in the stored order; otherwise the default list comes back unchanged.
 */
package com.velvenex.isquad.custom.buttonbar

class ButtonsBarHelper {

    // Generate buttons bar list depending on sport compatibility
    companion object {
        fun listOfButtons(sportCompatibility: SportsCompatibility): MutableList<ButtonsBarType> {
            val buttonsBar = mutableListOf<ButtonsBarType>()

            // Generate list
            when (sportCompatibility) {
                // Only Volleyball yields buttons: these fourteen, leaving out Twitter, Clinics and
                // Circulars. Any other sport gives an empty list.
                SportsCompatibility.Volleyball -> {
                    // By default
                    buttonsBar.add(ButtonsBarType.Shortcuts)
                    buttonsBar.add(ButtonsBarType.News)
                    buttonsBar.add(ButtonsBarType.LiveNow)
                    buttonsBar.add(ButtonsBarType.Iberdrola)
                    buttonsBar.add(ButtonsBarType.Contact)
                    buttonsBar.add(ButtonsBarType.Youtube)
                    buttonsBar.add(ButtonsBarType.Settings)
                    buttonsBar.add(ButtonsBarType.WannaSeeHandball)

                    // Manage follows
                    buttonsBar.add(ButtonsBarType.ManageFavourites)
                    buttonsBar.add(ButtonsBarType.FavouriteCompetitions)
                    buttonsBar.add(ButtonsBarType.FavouriteTeams)
                    buttonsBar.add(ButtonsBarType.FavouriteClubs)
                    buttonsBar.add(ButtonsBarType.FavouritePlayers)

                    buttonsBar.add(ButtonsBarType.Competiciones)
                }
                else -> {}
            }
            return buttonsBar
        }

        fun typesList(appVector: String?, appOrder: String?, sportCompatibility: SportsCompatibility = SportsCompatibility.Volleyball): MutableList<ButtonsBarType> {
            val buttonsBar = listOfButtons(sportCompatibility)
            if (appVector != null && appOrder != null) {

                //Pass to list
                val appVectorList = appVector.split(",")
                val appOrdersList = appOrder.split(",")

                //Check both lists have the same size
                if (appVectorList.size == appOrdersList.size)  {
                    // Each stored id picks the matching button and sets isOn from the same
                    // position in the vector. Ids not offered are dropped, and a repeated id
                    // yields the same constant twice, carrying the last flag. For example, vector
                    // "1,0" with order "3,8" gives [News on], since Twitter (8) is not offered.
                    return appOrdersList.withIndex().mapNotNull { (indexOrder, prefsOrder) ->
                        buttonsBar.firstOrNull { it.id.toString() == prefsOrder }?.apply { isOn = appVectorList[indexOrder] == "1"}
                    }.toMutableList()
                }
            }
            return buttonsBar
        }
    }
}
