/*
 * Maps sexagenary day names and heavenly stems to direction labels for three gods, then joins them
 * into a multi-line description. craneGodDirection takes a full day name, while joyGodDirection
 * and wealthGodDirection compare their argument against stem names alone. describeGodDirections
 * calls all three lookups and builds one line per god. Each lookup is a chain of nested string
 * equality tests that yields an empty string for an unmatched name. Because equals is called on
 * the argument, a null argument throws NullPointerException. All methods are static and no state
 * is kept.
 */
package almanac2;

/**
 * Declared abstract, but every member is static, so callers use the class directly.
 */
public abstract class GodDirections {

    /**
     * Each nested test covers a block of five or six consecutive day names, 44 in all, and the
     * first block that matches sets the direction. For example, "Ất Mão" passes the outermost
     * negated test, fails the next one and so gets "Đông". Any name outside the 44 falls through
     * every test and returns "".
     */
    public static String craneGodDirection(String dayName) {
        String direction = "";
        if (!dayName.equals("Kỷ Dậu") && !dayName.equals("Canh Tuất") && !dayName.equals("Tân Hợi") && !dayName.equals("Nhâm Tý") && !dayName.equals("Quý Sửu") && !dayName.equals("Giáp Dần")) {
            if (!dayName.equals("Ất Mão") && !dayName.equals("Bính Thìn") && !dayName.equals("Đinh Tỵ") && !dayName.equals("Mậu Ngọ") && !dayName.equals("Kỷ Mùi")) {
                if (!dayName.equals("Canh Thân") && !dayName.equals("Tân Dậu") && !dayName.equals("Nhâm Tuất") && !dayName.equals("Quý Hợi") && !dayName.equals("Giáp Tý") && !dayName.equals("Ất Sửu")) {
                    if (!dayName.equals("Bính Dần") && !dayName.equals("Đinh Mão") && !dayName.equals("Mậu Thìn") && !dayName.equals("Kỷ Tỵ") && !dayName.equals("Canh Ngọ")) {
                        if (!dayName.equals("Tân Mùi") && !dayName.equals("Nhâm Thân") && !dayName.equals("Quý Dậu") && !dayName.equals("Giáp Tuất") && !dayName.equals("Ất Hợi") && !dayName.equals("Bính Tý")) {
                            if (!dayName.equals("Đinh Sửu") && !dayName.equals("Mậu Dần") && !dayName.equals("Kỷ Mão") && !dayName.equals("Canh Thìn") && !dayName.equals("Tân Tỵ")) {
                                if (!dayName.equals("Nhâm Ngọ") && !dayName.equals("Quý Mùi") && !dayName.equals("Giáp Thân") && !dayName.equals("Ất Dậu") && !dayName.equals("Bính Tuất") && !dayName.equals("Đinh Hợi")) {
                                    if (!dayName.equals("Mậu Tý") && !dayName.equals("Kỷ Sửu") && !dayName.equals("Canh Dần") && !dayName.equals("Tân Mão") && !dayName.equals("Nhâm Thìn")) {
                                        direction = "";
                                    } else {
                                        direction = "Bắc";
                                    }
                                } else {
                                    direction = "Tây Bắc";
                                }
                            } else {
                                direction = "Tây";
                            }
                        } else {
                            direction = "Tây Nam";
                        }
                    } else {
                        direction = "Nam";
                    }
                } else {
                    direction = "Đông Nam";
                }
            } else {
                direction = "Đông";
            }
        } else {
            direction = "Đông Bắc";
        }

        return direction;
    }

    /**
     * Stems are paired five apart and each pair shares one direction; for example, "Bính" or "Tân"
     * gives "Tây Nam". Because matching is exact equality, any other string, including a full day
     * name, yields "".
     */
    public static String joyGodDirection(String dayName) {
        String direction = "";
        if (!dayName.equals("Giáp") && !dayName.equals("Kỷ")) {
            if (!dayName.equals("Ất") && !dayName.equals("Canh")) {
                if (!dayName.equals("Bính") && !dayName.equals("Tân")) {
                    if (!dayName.equals("Đinh") && !dayName.equals("Nhâm")) {
                        if (!dayName.equals("Mậu") && !dayName.equals("Quý")) {
                            direction = "";
                        } else {
                            direction = "Đông Nam";
                        }
                    } else {
                        direction = "chính Nam";
                    }
                } else {
                    direction = "Tây Nam";
                }
            } else {
                direction = "Tây Bắc";
            }
        } else {
            direction = "Đông Bắc";
        }

        return direction;
    }

    /**
     * Pass the stem as the first argument and the full day name as the second. Lines are joined
     * with "\n" and there is no trailing newline. The joy and wealth lines are always included, so
     * an empty lookup leaves only their prefix on that line.
     */
    public static String describeGodDirections(String dayHeavenlyStem, String dayName) {
        String joyGodText = "- Hỷ thần hướng " + joyGodDirection(dayHeavenlyStem);
        String wealthGodText = "- Tài thần hướng " + wealthGodDirection(dayHeavenlyStem);
        String craneGodText = "- Hạc thần hướng " + craneGodDirection(dayName);
        String godDirectionsText = joyGodText + "\n" + wealthGodText;
        // The crane god line is only added when a direction was found
        if (craneGodText.length() > 17) {
            godDirectionsText = godDirectionsText + "\n" + craneGodText;
        }

        return godDirectionsText;
    }

    /**
     * Although the parameter is named dayName, it is compared against stem names, as in
     * joyGodDirection. Unlike that method, Mậu and Kỷ get separate directions here, as do Nhâm and
     * Quý.
     */
    public static String wealthGodDirection(String dayName) {
        String direction = "";
        if (!dayName.equals("Giáp") && !dayName.equals("Ất")) {
            if (!dayName.equals("Bính") && !dayName.equals("Đinh")) {
                if (dayName.equals("Mậu")) {
                    direction = "Bắc";
                } else if (dayName.equals("Kỷ")) {
                    direction = "Nam";
                } else if (!dayName.equals("Canh") && !dayName.equals("Tân")) {
                    if (dayName.equals("Nhâm")) {
                        direction = "Tây";
                    } else if (dayName.equals("Quý")) {
                        direction = "Tây Bắc";
                    }
                } else {
                    direction = "Tây Nam";
                }
            } else {
                direction = "Đông";
            }
        } else {
            direction = "Đông Nam";
        }

        return direction;
    }
}
